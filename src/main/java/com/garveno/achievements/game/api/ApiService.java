/*
 * Declares the Retrofit interface for the app's HTTP endpoints, plus the shared constants its
 * callers use: path prefixes, cache-mode header values, result codes, response field names and
 * page URLs. Retrofit builds the implementation, and each method maps to a relative path made from
 * a prefix constant and a method name. Most methods return an RxJava Observable, so nothing is
 * sent until it is subscribed to. getToken instead returns a Call, which is run with execute or
 * enqueue. The localCache and isForceDaily headers only carry per-request flags, and their effect
 * depends on the client code that reads them. STATIC_IP and the URLs built from it are not
 * compile-time constants, so the first read of any of them runs UIUtils and PackageUtils, and
 * those need an application context to exist.
 */
package com.garveno.achievements.game.api;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.AfterWorkTimeModel;
import com.garveno.achievements.game.model.ApprovalAck;
import com.garveno.achievements.game.model.ApprovalAgreeParams;
import com.garveno.achievements.game.model.ApprovalCreateParams;
import com.garveno.achievements.game.model.ApprovalCreateResult;
import com.garveno.achievements.game.model.ApprovalDefaultModel;
import com.garveno.achievements.game.model.ApprovalListModel;
import com.garveno.achievements.game.model.ApprovalNewModel;
import com.garveno.achievements.game.model.ApprovalRenderModel;
import com.garveno.achievements.game.model.ApprovalRevokeParams;
import com.garveno.achievements.game.model.ApprovalUploadResult;
import com.garveno.achievements.game.model.ConfirmTheChangesModle;
import com.garveno.achievements.game.model.ContactDetailsModel;
import com.garveno.achievements.game.model.ContactsModel;
import com.garveno.achievements.game.model.DailyCommentPost;
import com.garveno.achievements.game.model.DailyDetailsModel;
import com.garveno.achievements.game.model.DailyMessageModel;
import com.garveno.achievements.game.model.DailyReceiveModel;
import com.garveno.achievements.game.model.DailySendModel;
import com.garveno.achievements.game.model.DailyZanPost;
import com.garveno.achievements.game.model.DepartmentModel;
import com.garveno.achievements.game.model.EditPwdPost;
import com.garveno.achievements.game.model.HelpCommentClosePost;
import com.garveno.achievements.game.model.HelpItemModelDetail;
import com.garveno.achievements.game.model.HelpProblemTypeGroupModel;
import com.garveno.achievements.game.model.IcreatedModelDetail;
import com.garveno.achievements.game.model.IsWorkOrderMessageExists;
import com.garveno.achievements.game.model.LevelPreviewModel;
import com.garveno.achievements.game.model.LoginPostModel;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.MeetingDetailsModel;
import com.garveno.achievements.game.model.MeetingModel;
import com.garveno.achievements.game.model.MeetingNewModel;
import com.garveno.achievements.game.model.MeetingTypeModel;
import com.garveno.achievements.game.model.MessageDelModel;
import com.garveno.achievements.game.model.MessageListModel;
import com.garveno.achievements.game.model.MonthSalaryModel;
import com.garveno.achievements.game.model.MonthSignDataModel;
import com.garveno.achievements.game.model.NewNoticeDetails;
import com.garveno.achievements.game.model.NewVoteModel;
import com.garveno.achievements.game.model.OAMessageModel;
import com.garveno.achievements.game.model.PeachDefalutModel;
import com.garveno.achievements.game.model.PeachItemModel;
import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.model.ProblemTypeModel;
import com.garveno.achievements.game.model.RankingDetailsModel;
import com.garveno.achievements.game.model.RankingModel;
import com.garveno.achievements.game.model.ReceiveHelpModel;
import com.garveno.achievements.game.model.ReinforcementsModle;
import com.garveno.achievements.game.model.ReinforcementsNewDetailsModel;
import com.garveno.achievements.game.model.ReinfordementsModlePost;
import com.garveno.achievements.game.model.ShopExchangeNoteMsgModel;
import com.garveno.achievements.game.model.ShopNewModel;
import com.garveno.achievements.game.model.SignStateModel;
import com.garveno.achievements.game.model.SignWorkModel;
import com.garveno.achievements.game.model.SthToDoListModel;
import com.garveno.achievements.game.model.TaskCommentClosePost;
import com.garveno.achievements.game.model.TaskCommentPost;
import com.garveno.achievements.game.model.TaskCompleteCommentPost;
import com.garveno.achievements.game.model.TaskMsgModel;
import com.garveno.achievements.game.model.TaskProcessModel;
import com.garveno.achievements.game.model.TaskReceiveModel;
import com.garveno.achievements.game.model.TaskSendModel;
import com.garveno.achievements.game.model.TaskZanPost;
import com.garveno.achievements.game.model.TheNoticeList;
import com.garveno.achievements.game.model.UpdateMobile;
import com.garveno.achievements.game.model.UpdateModel;
import com.garveno.achievements.game.model.UploadImgModel;
import com.garveno.achievements.game.model.UserInfoModel;
import com.garveno.achievements.game.model.UserSetting;
import com.garveno.achievements.game.model.UserSettingPost;
import com.garveno.achievements.game.model.VoteNumModel;
import com.garveno.achievements.game.model.WeaponAddModel;
import com.garveno.achievements.game.model.WeaponPostModel;
import com.garveno.achievements.game.model.WeaponPostedModel;
import com.garveno.achievements.game.model.WifiModel;
import com.garveno.achievements.game.model.WriteDailyPost;
import com.garveno.achievements.game.model.WriteEditTaskPost;
import com.garveno.achievements.game.model.WriteHelpPost;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import utils.PackageUtils;
import utils.UIUtils;

/**
 * Annotation paths have no leading slash, so Retrofit resolves them against the base URL given to
 * its builder. That base URL must therefore end with "/" for a path such as "api/Member/login" to
 * append rather than replace its last segment.
 */
public interface ApiService {

    /**
     * Content-Type value for UTF-8 JSON, in the form MediaType.parse accepts when building a raw
     * RequestBody such as the one getToken takes.
     */
    String REQUEST_MEDIA_TYPE = "application/json; charset=utf-8";

    /**
     * Base for PATCH_DOWNLOAD_URL, which appends the package name, "_", the version code and
     * "_patchConfig.json" directly. The trailing slash here is what keeps the file name a separate
     * path segment.
     */
    String QINIU_CLOUND = "http://patch-cdn.example/";


    /**
     * Numbers used to treat every network result the same way. They coincide with HTTP status
     * codes, but here each means what its own name says; for example, 401 marks a failed request
     * as a whole.
     */
    interface NET_RESPONSE {
        //做统一处理的网络请求返回响应码部分
        //成功
        int SUCCESS = 200;
        //网络请求失败
        int REQUEST_FAIL = 401;

        /**
         * A network-level error, kept apart from REQUEST_FAIL (401) and RESPONSE_RESOLVE_FALSE
         * (403) so that callers can tell the three failure kinds apart.
         */
        int NET_ERROR = 402;
        //请求成功，但是解析失败
        int RESPONSE_RESOLVE_FALSE = 403;
    }

    //服务器返回的对象中定义的status code的名字
    String RESPONSE_STATUS_CODE_NAME = "Success";

    /**
     * JSON keys in the server's response object, paired with RESPONSE_STATUS_CODE_NAME
     * ("Success"). JSON keys match case-sensitively, so "msg" would not be found in place of
     * "Msg".
     */
    String RESPONSE_STATUS_MESSAGE_NAME = "Msg";

//----------------------本地缓存部分----------------------//

    //本地缓存请求头的名字
    String LOCAL_CACHE = "localCache";
    //不从本地读数据
    String LOCAL_CACHE_MODE_NONE = "none";
    //从本地获取数据并且缓存新数据，刷新界面
    String LOCAL_CACHE_MODE_USE_LOCAL_REFRESH = "useLocalRefresh";

    /**
     * Holds the same "none" as LOCAL_CACHE_MODE_NONE, so headers built from either constant come
     * out as "localCache:none", identical to the literal {"localCache:none"} used on login and
     * other methods. Changing one of the three spellings alone would split them.
     */
    String LOCAL_CACHE_NONE = "none";

    String IS_FORCE_DAILY = "isForceDaily";

    long FORCE_DAILY_TIME = 1000;



    //H5 服务器地址
    String STATIC_IP = UIUtils.getString(R.string.h5_ip);

    //主页顶部H5 的前缀
    String H5_START_PREFIX = STATIC_IP;
    //首页H5
    String HOME_H5_TOP = H5_START_PREFIX;

    /**
     * Each H5 URL is plain string concatenation onto STATIC_IP, which comes from the h5_ip
     * resource. With a resource value V ending in "/", this yields V + "helps/", and
     * HELP_MONEY_BAG yields V + "helps/purse". Without that trailing "/", "about" and "service"
     * would be glued onto V's last segment.
     */
    String USER_HELP = STATIC_IP + "helps/";

    /**
     * Wallet help page under the helps/ section.
     */
    String HELP_MONEY_BAG = USER_HELP + "purse";

    /**
     * Points help page, V + "helps/integral".
     */
    String HELP_INTEGRAL = USER_HELP + "integral";

    /**
     * Pages that hang directly off STATIC_IP rather than under helps/.
     */
    String ABOUT = STATIC_IP + "about";

    String REGISTER_SERVICE = STATIC_IP + "service";
    //热修复补丁配置地址
    String PATCH_DOWNLOAD_URL = QINIU_CLOUND + UIUtils.getContext().getPackageName() + "_" + PackageUtils.getVersionCode() + "_patchConfig.json";


//-----------------------个人模块--------------------------//

    @Headers({"localCache:none"})
    @POST("api/Member/login")
    Observable<LoginResultModel> login(@Header("companyMark") String str, @Body LoginPostModel postModel);

    /**
     * Has no localCache header, unlike login, so whatever default the HTTP client applies to
     * header-less requests applies here.
     */
    @GET("api/Member/GetMyInfo")
    Observable<UserInfoModel> getUserInfo();

    @GET("api/Member/LoadVersion?type=1")
    Observable<UpdateModel> checkUpdate();

//-------------------------------接口路径前缀---------------------------

    String MEMBER = "api/Member/";

    /**
     * Every prefix ends with "/" so that a method name can be concatenated straight on, as in
     * MEMBER + "GetWorkTime" giving "api/Member/GetWorkTime". Prefixes are compile-time constants,
     * which is what lets them appear inside annotations. This segment is upper case unlike the
     * others, and the path is sent exactly as written.
     */
    String WAGE = "api/WAGE/";

    /**
     * Prefix for the message endpoints, such as message lists, clearing and read marks.
     */
    String MESSAGE = "api/Message/";

    /**
     * Prefix for the task endpoints, also used for the task-group and organization lists.
     */
    String TASK = "api/Task/";

    /**
     * Prefix for the work-order endpoints, which the comments in this interface call assistance
     * (协助).
     */
    String WORKER = "api/WorkOrder/";

    /**
     * Used only by vote, which gives a weapon.
     */
    String BUSINESS = "api/Business/";

    /**
     * Used by newVote to list the votes received.
     */
    String VOTE_CHECK = "api/VoteCheck/";


//-------------------------考勤记录--------------------------------

    //获取token
    @POST("token")
    Call<TokenItem> getToken(@Header("Authorization") String authorization, @Body RequestBody body,
                             @Header("companyMark") String companyMark);

    //获取上下班时间
    @GET(MEMBER + "GetWorkTime")
    Observable<AfterWorkTimeModel> getWorkTime();


    //清除公司或个人通知
    @GET(MEMBER + "ClearDailyNewMessage")
    Observable<BaseBean> clearDailyNewMessage();

    /**
     * Same name stem as clearDailyNewMessage above, but this one is under the MESSAGE prefix
     * rather than MEMBER, so the two reach different server controllers.
     */
    @GET(MESSAGE + "ClearDailyMessage")
    Observable<BaseBean> clearDailyMessage();

    /**
     * Like the other clear and read calls, this is a GET with no parameters that returns a raw
     * BaseBean, so callers read its fields without a typed payload.
     */
    @GET(MESSAGE + "ClearWFAllMessage")
    Observable<BaseBean> clearWFAllMessage();

    //是否有个人或 公司通知
    @GET(MEMBER + "IsDailyMessageExists")
    Observable<BaseBean> dailyHasMessage();

    /**
     * Existence check in the style of dailyHasMessage, returning a raw BaseBean. The answer is
     * carried in that bean's fields rather than in a typed generic payload.
     */
    @GET(MEMBER + "IsNewNeedMakeExists")
    Observable<BaseBean> isNewNeedMakeExists();

    //自主签到
    @Headers({"localCache:none"})
    @POST(MEMBER + "PostClock")
    Observable<String> postSignWork(@Body SignWorkModel signWorkModel);

    //拉取打卡状态
    @Headers({"localCache:none"})
    @GET(MEMBER + "GetCheckDetails")
    Observable<SignStateModel> checkState(@Query("Timestr") String Date);

    //获得月签到数据
    @Headers({"localCache:none"})
    @GET(MEMBER + "GetCheckMonthList")
    Observable<MonthSignDataModel> getOtherSignState(@Query("Month") String Month);

    //检测是否需要输入自主签到信息
    @GET(APPROVAL + "GetCheckFillClock")
    Observable<BaseBean<String>> getCheckFillClock(@Query("SignDate") String Date);


    //日志--------------------------------
    @POST(MEMBER + "PostDaily")
    Observable<BaseBean> writeDaily(@Body WriteDailyPost writeDailyPost);
    //点赞日志
    @Headers(IS_FORCE_DAILY + ":true")
    @POST(MEMBER + "PostFabulous")
    Observable<BaseBean> postZan(@Body DailyZanPost dailyZanPost);

    //评论日志
    @POST(MEMBER + "PostComment")
    Observable<BaseBean> posComment(@Body DailyCommentPost postModel);

    //点赞数
    @GET(MEMBER + "GetFabulousCount")
    Observable<String> getFabulousCount(@Query("UserId") String UserId);

    //一级二级梯队列表
    @GET(MEMBER + "AllMemberList")
    @Headers(LOCAL_CACHE + ":" + LOCAL_CACHE_MODE_USE_LOCAL_REFRESH)
    Observable<PeopleModel> getAllMemberList();


//---------------------------------学分系统-------------------------//

    //学分
    @GET(MEMBER + "GetPeachRecord")
    Observable<PeachItemModel> getPeachRecord(@Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    //等级
    @GET(MEMBER + "GetRanking")
    Observable<LevelPreviewModel> getLevelRanking();

    //月榜
    @GET(MEMBER + "GetRankingListByMonth")
    Observable<RankingModel> monthRanking();

    //总榜
    @GET(MEMBER + "GetRankingListByAll")
    Observable<RankingModel> allRanking();

    //活动列表
    @GET(MEMBER + "AllNoticeList")
    Observable<TheNoticeList> getAllNoticeList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //兑换列表
    @GET(MEMBER + "GetExchange")
    Observable<ShopExchangeNoteMsgModel> getExchange(@Query("UserId") String data, @Query("pageIndex") int pageSize, @Query("pageSize") int id);

    //待办列表
    @GET(MEMBER + "GetNeedMakeList")
    Observable<SthToDoListModel> getNeedMakeList();

    //通知详情
    @GET(MEMBER + "GetNoticeById")
    Observable<NewNoticeDetails> getGetNoticeById(@Query("NoticeId") String NoticeId);

    //某个人的等级界面
    @GET(MEMBER + "GetMemberById")
    Observable<RankingDetailsModel> rankingDetails(@Query("IsMonth") int IsMonth, @Query("Id") String Id);


    //获取兑换的商品界面
    @GET(MEMBER + "GetExchangeGoodsList")
    Observable<ShopNewModel> getExchangeGoodsList(@Query("UserId") String UserId);

    //兑换接口
    @POST(MEMBER + "PostExchange")
    Observable<BaseBean> getPostExchange(@Body ConfirmTheChangesModle confirmTheChangesModle);


//--------------------发起的协助 中的部分接口------------------//


    //协助类型
    @GET(WORKER + "GetWorkOrderType")
    @Deprecated
    Observable<ProblemTypeModel> getProblemType();

    //新协助类型
    @Headers(LOCAL_CACHE + ":" + LOCAL_CACHE_NONE)
    @GET(WORKER + "GetGroupWorkOrderType")
    Observable<HelpProblemTypeGroupModel> getGroupWorkOrderType();

    //新写协助
    @POST(WORKER + "PostAddWorkOrder")
    Observable<BaseBean> writeHelp(@Body WriteHelpPost writeHelpPost);

    //关闭协助
    @POST(WORKER + "CloseWorkOrder")
    Observable<BaseBean> postCloseHelp(@Body HelpCommentClosePost helpCommentClosePost);

    //上传协助图片
    @Multipart
    @POST(WORKER + "UploadWorkOrderFile")
    Observable<UploadImgModel> uploadHelpImage(@Part("Filedata\";filename=\"task.png") RequestBody file, @Query("strTime") String strTime);

//------------------------任务相关--------------------------------//

    //新写添加任务
    @POST(TASK + "PostAddTask")
    Observable<String> writeTask(@Body WriteEditTaskPost writeEditTaskPost);

    //发起的任务
    @GET(TASK + "AllTaskListByWhere")
    Observable<TaskSendModel> getAllTaskListByWhere(@Query("userId") String userId, @Query("type") int type, @Query("title") String title,
                                                    @Query("states") int states, @Query("pageIndex") int pageIndex,
                                                    @Query("pageSize") int pageSize, @Query("IsNew") int IsNew);

    //发起的任务标题
    @GET(TASK + "AllTaskByTitle")
    Observable<TaskSendModel> getAppTaskByTitle(@Query("title") String title);

    //协助
    //发起的协助
    @GET(WORKER + "AllWorkOrderListByWhere")
    Observable<ReinforcementsModle> getAllWorkOrderListByWhere(@Query("state") int state, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    //按状态获取协助列表
    @GET(WORKER + "AllWorkOrderListByState")
    Observable<ReinforcementsModle> getAllWorkOrderListByWhere2(@Query("type") int type, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    //协助详情
    @GET(WORKER + "GetWorkOrderDetail")
    Observable<ReinforcementsNewDetailsModel> getWorkOrderDetail(@Query("WorkOrderId") String workOrderId, @Query("MessageId") String messageId);

    /**
     * Same path and the same two query parameters as getWorkOrderDetail, but the response is
     * decoded into HelpItemModelDetail instead. The one server response must therefore fit both
     * models, and a change to its JSON affects both calls.
     */
    @GET(WORKER + "GetWorkOrderDetail")
    Observable<HelpItemModelDetail> getHelpDetail(@Query("WorkOrderId") String workOrderId, @Query("MessageId") String messageId);

    /**
     * Sends the work-order id inside a JSON body. receiveWorkOrder further down posts to the same
     * path but passes WorkOrderId as a query parameter instead.
     */
    @POST(WORKER + "ReceiveWorkOrder")
    Observable<String> getReceiveWorkOrder(@Body ReinfordementsModlePost reinfordementsModlePost);

    /**
     * Takes the same body type as getReceiveWorkOrder and also returns a raw String.
     */
    @POST(WORKER + "CompleteWorkOrder ")
    Observable<String> getCompleteWorkOrder(@Body ReinfordementsModlePost reinfordementsModlePost);

    //受理协助(消息盒子)
    @POST(WORKER + "WaitBackMissionReinforcements")
    Observable<String> WaitBackMissionReinforcements(@Query("WorkOrderId") String workOrderId);

    //确认协助完成(消息盒子)
    @POST(WORKER + "SureManMissionReinforcements")
    Observable<String> SureManMissionReinforcements(@Query("WorkOrderId") String workOrderId);

    //受理协助(待办)
    @POST(WORKER + "ReceiveWorkOrder")
    Observable<String> receiveWorkOrder(@Query("WorkOrderId") String workOrderId);

    //确认协助(待办), type: 操作类型(1-同意；2-驳回；3-完成 ；4-关闭)
    @POST(WORKER + "ConfirmWorkOrder")
    Observable<String> confirmWorkOrder(@Query("WorkOrderId") String workOrderId, @Query("Type") int type);

    //协助已完成
    @POST(WORKER + "SetWorkOrderSuccess")
    Observable<String> setWorkOrderSuccess(@Query("WorkOrderId") String workOrderId);

    //我的协助
    @GET(WORKER + "AllWorkOrderListByWhere")
    Observable<ReceiveHelpModel> getAllHelp(@Query("type") int type, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);


    //任务组
    @Headers({"localCache:useLocalRefresh"})
    @GET(TASK + "AllTaskByParentId")
    Observable<PeopleModel> allTaskByParentId(@Query("parentId") String parentId);

    //组织架构----任务：
    @GET(TASK + "AllTask")
    @Headers(LOCAL_CACHE + ":" + LOCAL_CACHE_MODE_USE_LOCAL_REFRESH)
    Observable<ContactsModel> getAllTask();

    //修改任务
    @POST(TASK + "PostEditTask")
    Observable<String> editTask(@Body WriteEditTaskPost writeEditTaskPost);


//---------------------------人员通讯录------------------------//

    //组织
    @Headers(LOCAL_CACHE + ":" + LOCAL_CACHE_MODE_USE_LOCAL_REFRESH)
    @GET(MEMBER + "AllCompanyDepartmentMember")
    Observable<ContactsModel> getContacts();

    /**
     * Unlike getContacts just above, this carries no localCache header, so it follows the client's
     * default cache handling.
     */
    @GET(MEMBER + "AllDepartmentMember")
    Observable<DepartmentModel> getAllDepartment();

    //按上级部门获取部门
    @Headers(LOCAL_CACHE + ":" + LOCAL_CACHE_MODE_USE_LOCAL_REFRESH)
    @GET(MEMBER + "AllDepartmentByParentId")
    Observable<PeopleModel> allDepartmentByParentId(@Query("parentId") String parentId);

    //获取某个人的详细信息
    @GET(MEMBER + "GetMemberByUserId")
    Observable<ContactDetailsModel> getContactsDetails(@Query("userId") String userId);

    //编辑修改个人信息
    @POST(MEMBER + "PostEditUserSet")
    Observable<UserSettingPost> postEditUserSet(@Body UserSettingPost postModel);

    //获取个人设置
    @GET(MEMBER + "GetUserSet")
    Observable<UserSetting> getUserSet();

    //修改密码
    @POST(MEMBER + "EditPassword")
    Observable<BaseBean> editPassword(@Body EditPwdPost editPwdPost);

    //修改手机号
    @POST(MEMBER + "UpdateMobile")
    Observable<BaseBean> updateMobile(@Body UpdateMobile updateMobile);

    /**
     * Returns the same MonthSignDataModel as getOtherSignState, so the monthly schedule and the
     * monthly check-in data are parsed into one model. Both take a "Month" string whose format is
     * set by the server.
     */
    @Headers(LOCAL_CACHE + ":" + LOCAL_CACHE_NONE)
    @GET(MEMBER + "GetSchedulingMonthList")
    Observable<MonthSignDataModel> getSchedulingMonthList(@Query("Month") String month);

    @Headers(LOCAL_CACHE + ":" + LOCAL_CACHE_NONE)
    //获得我的工资
    @GET(WAGE + "GetMyWageBill")
    Observable<MonthSalaryModel> getMyWageBill(@Query("Month") String Month);



//-------------------------主页的 信息列表-----------------------//

    @GET(MESSAGE + "GetWFMessagesList")
    Observable<TaskMsgModel> getWfMessage();

    /**
     * Shares TaskMsgModel with getWfMessage and getTaskMessagesList, so the home page can show
     * approval, work-order and task messages with one model.
     */
    @GET(WORKER + "GetWorkOrderMessagesList")
    Observable<TaskMsgModel> getGetWorkOrderMessagesList();

    /**
     * Task message list, the third user of TaskMsgModel.
     */
    @GET(TASK + "GetTaskMessagesList")
    Observable<TaskMsgModel> getTaskMessagesList();

    //    是否有审批
    @GET(MESSAGE + "IsWFMessageExists")
    Observable<BaseBean<Integer>> isWFMessageExists();

    //    是否有协助
    @GET(WORKER + "IsWorkOrderMessageExists")
    Observable<IsWorkOrderMessageExists> getIsWorkOrderMessageExists();

    /**
     * Reuses the IsWorkOrderMessageExists model for a MESSAGE endpoint, so that model's fields
     * must also fit this response.
     */
    @GET(MESSAGE + "IsNewMessageExists")
    Observable<IsWorkOrderMessageExists> getIsNewMessageExists();

    //    是否有任务
    @GET(TASK + "IsTaskMessageExists")
    Observable<BaseBean<Integer>> isTaskMessageExists();

    //清除任务
    @GET(TASK + "ClearTaskAllMessage")
    Observable<BaseBean> clearTaskAllMessage();

    //    审批已读
    @GET(MESSAGE + "ReadWFNewMessage")
    Observable<BaseBean> setReadedWFNewMessage();

    //    协助已读
    @GET(WORKER + "ReadWorkOrderNewMessage")
    Observable<BaseBean> setReadWorkOrderNewMessage();

    //    清除协助
    @GET(WORKER + "ClearWorkOrderAllMessage ")
    Observable<BaseBean> ClearWorkOrderAllMessage();

    //    任务已读
    @GET(TASK + "ReadTaskNewMessage")
    Observable<BaseBean> setReadedTaskNewMessage();


    //-----------------------------武器系统----------------------------//

    //本月的增加
    @GET(MEMBER + "GetVoteLogByWhere")
    Observable<WeaponAddModel> getEquipmentMonthAdd(@Query("IsMonth") int IsMonth, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    //投票获得的信息
    @GET(VOTE_CHECK + "GetVoteListByWhere")
    Observable<NewVoteModel> newVote(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("type") int type, @Query("companyId") String organization, @Query("DepartmentID") String DepartmentID, @Query("UserId") String UserId);

    //消息列表
    @GET(MESSAGE + "AllMessagesList")
    Observable<MessageListModel> messageList();

    //获取武器数量
    @GET(MEMBER + "GetWeaponNum")
    Observable<VoteNumModel> getWeaponNum();

    //赠送武器
    @POST(BUSINESS + "Vote")
    Observable<BaseBean> vote(@Body WeaponPostModel weaponPostModel);

    //已赠送次数
    @GET(MEMBER + "GetVoteLogListByWhere")
    Observable<WeaponPostedModel> weaponPosted(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


//-------------------------NEW[通知：]------------------------------//

    @GET(MESSAGE + "GetAllMessage")
    Observable<OAMessageModel> getAllMessage();

    @GET(MESSAGE + "GetAllMessagesList")
    Observable<MessageListModel> getAllMessagesList(@Query("title") String title);

    /**
     * The message detail is decoded into PeachDefalutModel.
     */
    @GET(MESSAGE + "GetMessagesDetail")
    Observable<PeachDefalutModel> GetMessagesDetail(@Query("MessageId") String MessageId);

    /**
     * Clears the messages of one msgType. The msgType values are defined by the server.
     */
    @GET(MESSAGE + "ClearAllMessage")
    Observable<BaseBean> ClearAllMessage(@Query("msgType") int msgType);

    /**
     * Deletes one message by id through a GET query. deleteMessage below does a comparable job by
     * POST with a MessageDelModel body.
     */
    @GET(MESSAGE + "DeleteMyMessage")
    Observable<BaseBean> DeleteMyMessage(@Query("MessageId") String MessageId);

    /**
     * Acts on every message of the given msgType, taking the same int as ClearAllMessage.
     */
    @GET(MESSAGE + "UpdateAllMessage")
    Observable<BaseBean> UpdateAllMessage(@Query("msgType") int msgType);

    /**
     * Differs from getAllMessagesList only in the case of its first letter, which Java treats as a
     * separate method. Its path already carries an empty title, so Retrofit appends the rest with
     * "&". For example, msgType 1, pageSize 20 and pageIndex 1 give
     * "GetAllMessagesList?title=&msgType=1&pageSize=20&pageIndex=1".
     */
    @GET(MESSAGE + "GetAllMessagesList?title=")
    Observable<MessageListModel> GetAllMessagesList(@Query("msgType") int msgType, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    //删除消息
    @POST(MESSAGE + "DeleteMessage")
    Observable<BaseBean> deleteMessage(@Body MessageDelModel messageDelModel);

    //申请消息已读
    @GET(MESSAGE + "ReadNewApplyMessageById")
    Observable<BaseBean> readNewApplyMessageById(@Query("MessageId") String MessageId);

    //日志消息列表
    @GET(MESSAGE + "GetDailyMessagesList")
    Observable<DailyMessageModel> getDailyMessageList();

//-------------------------获得当日我日志list------------------------//

    @GET(MEMBER + "GetMyDaily")
    Observable<DailySendModel> getMyDaily(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Calls GetDailyList and decodes the result into DailyReceiveModel, unlike getMyDaily and
     * getDailyById, which use DailySendModel.
     */
    @GET(MEMBER + "GetDailyList")
    Observable<DailyReceiveModel> getSendMyDaily(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Pages through the dailies of a given userId and time. A null userId or time drops that
     * parameter from the query.
     */
    @GET(MEMBER + "GetDailyListById")
    Observable<DailySendModel> getDailyById(@Query("userId") String userId, @Query("time") String time, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //日志详情：
    @GET(MEMBER + "GetDailyDetail")
    Observable<DailyDetailsModel> getDailyDetails(@Query("DailyId") String DailyId);

    //修改默认头像
    @Multipart
    @POST(MEMBER + "EditUserAvatar")
    Observable<UploadImgModel> uploadHeaderImg(@Part("Filedata\";filename=\"HeadIcon.png") RequestBody file);

    //上传日志图片
    @Multipart
    @POST(MEMBER + "UploadFile")
    Observable<UploadImgModel> uploadDailyImg(@Part("Filedata\";filename=\"HeadIcon.png") RequestBody file, @Query("strTime") String strTime);

//----------------------会议模块-----------------------------//

    //会议基础列表
    @GET(MEMBER + "AllMeetings")
    @Headers(LOCAL_CACHE + ":" + LOCAL_CACHE_MODE_USE_LOCAL_REFRESH)
    Observable<MeetingModel> getMeetings();

    /**
     * Returns the same MeetingModel as getMeetings, narrowed to one parentId. Both calls ask for
     * the localCache useLocalRefresh mode.
     */
    @GET(MEMBER + "AllMeetingsById")
    @Headers(LOCAL_CACHE + ":" + LOCAL_CACHE_MODE_USE_LOCAL_REFRESH)
    Observable<MeetingModel> allMeetingByParentId(@Query("parentId") String parentId);

    //会议搜索
    @GET(MEMBER + "AllMeetingsByParm")
    Observable<MeetingNewModel> searchMeetingsByParam(@Query("title") String string, @Query("type") String type);

    //会议类型
    @GET(MEMBER + "GetMeetingTypes")
    Observable<MeetingTypeModel> getMeetingTypes();

    //获取会议详情
    @GET(MEMBER + "GetMeetingById")
    Observable<MeetingDetailsModel> getMeetingDetails(@Query("MeetingId") String string);


//---------------------------任务-----------------------------//

    //获取全部任务
    @GET(TASK + "AllMemberTaskList")
    @Headers(LOCAL_CACHE + ":" + LOCAL_CACHE_MODE_USE_LOCAL_REFRESH)
    Observable<PeopleModel> getAllMemberTaskList();

    //收到的任务列表
    @GET(TASK + "AllTaskList")
    Observable<TaskReceiveModel> getAllReceiveTaskList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //任務详情：
    @GET(TASK + "GetTaskDetail")
    Observable<IcreatedModelDetail> getTaskDetail(@Query("TaskId") String taskId, @Query("TaskType") String taskType, @Query("MessageId") String messageId);

    //分任务列表
    @GET(TASK + "GetSonTaskList")
    Observable<TaskProcessModel> getSonTaskList(@Query("MainTaskId") String mainTaskId, @Query("state") int state);

    //评论任务
    @POST(TASK + "PostTaskComment")
    Observable<BaseBean> posTaskComment(@Body TaskCommentPost taskCommentPost);

    //点赞任务
    @POST(TASK + "PostTaskFabulous")
    Observable<BaseBean> postTaskZan(@Body TaskZanPost taskZanPost);

    //关闭任务
    @POST(TASK + "CloseTask")
    Observable<BaseBean> postCloseTask(@Body TaskCommentClosePost taskCommentClosePost);

    //完成任务
    @POST(TASK + "CompleteTask")
    Observable<BaseBean> postCompleteTask(@Body TaskCompleteCommentPost taskCompleteCommentPost);

    //催办任务
    @POST(TASK + "TaskUrge")
    Observable<BaseBean> taskUrge(@Body Map<String, String> params);

    //上传任务图片
    @Multipart
    @POST(TASK + "UploadTaskFile?type=1")
    Observable<UploadImgModel> uploadTaskImage(@Part("Filedata\";filename=\"task.png") RequestBody file, @Query("strTime") String strTime);

    //上传任务语音
    @Multipart
    @POST(TASK + "UploadTaskFile?type=2")
    Observable<UploadImgModel> uploadTaskVoice(@Part("Filedata\";filename=\"voice.amr") RequestBody file, @Query("strTime") String strTime);

    //审批模块接口定义 ：

    String APPROVAL = "api/AppWorkFlow/";

    /**
     * The approval calls below use APPROVAL, which is declared just above. getCheckFillClock,
     * earlier in the file, already uses it, and Java allows that because it names a compile-time
     * constant in an annotation. pageSize and pageIndex are Strings on the list calls below, and
     * Retrofit sends their toString value as given.
     */
    @GET(APPROVAL + "GetHomeInfo")
    Observable<ApprovalNewModel> getGetHomeInfo();

    //待处理
    @GET(APPROVAL + "GetMyTaskList")
    Observable<ApprovalListModel> getGetApprovalPending(@Query("pageSize") String pageSize, @Query("pageIndex") String pageIndex);

    //我发起的
    @GET(APPROVAL + "GetMyMakeTaskList")
    Observable<ApprovalListModel> getGetApproved(@Query("pageSize") String pageSize, @Query("pageIndex") String pageIndex);

    //抄送我的
    @GET(APPROVAL + "GetMyProcess")
    Observable<ApprovalListModel> getGetMyProcess();

    //审批详情
    @GET(APPROVAL + "ProcessInfo")
    Observable<ApprovalDefaultModel> getProcessInfo(@Query("processId") String processId);

    //同意 或者 拒绝
    @POST(APPROVAL + "Audit")
    Observable<String> postAgree(@Body ApprovalAgreeParams params);

    //撤销审批
    @POST(APPROVAL + "Revoke")
    Observable<String> postRevoke(@Body ApprovalRevokeParams params);

    //催办
    @POST(APPROVAL + "Urge")
    Observable<BaseBean<String>> approvalAck(@Body ApprovalAck params);

    //发起审批
    @POST(APPROVAL + "Create")
    Observable<ApprovalCreateResult> approvalCreate(@Body ApprovalCreateParams params);

    //获取表单
    @GET(APPROVAL + "GetFormScheme")
    Observable<ApprovalRenderModel> getApprovalFormScheme(@Query("formId") String processId);

    //上传审批图片
    @Multipart
    @POST(APPROVAL + "UploadFile")
    Observable<ApprovalUploadResult> approvalUploadImg(@Query("folderId") String folderId, @Part List<MultipartBody.Part> file);

    //拉取启动图
    @Headers({"localCache:none"})
    @GET(MEMBER + "GetMobileStartImg")
    Observable<BaseBean> getLauncherImg(@Query("isPhoneX") int isPhoneX);

    //获取wifi名称
    @Headers({"localCache:none"})
    @GET(MEMBER + "GetWifiName")
    Observable<WifiModel> getWifiName();
}
