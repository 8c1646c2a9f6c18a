/*
 * Carries a message between activities and fragments as an int type code plus an untyped payload.
 * The type constants that follow name each kind of message, and the receiver decides from the code
 * how to read data.
 */
package com.garveno.achievements.game.imtl;

/**
 * Activity <-> fragment 通讯 事件接口
 */

public class EventInterface {
    public int type;
    /**
     * Untyped payload. Receivers must cast it to whatever the sender for that type put in, and
     * nothing here ties a payload class to a type code.
     */
    public Object data;

    /**
     * A default-built event has type 0, which equals LOGOUT, and null data, so type must be set or
     * the event reads as a logout to any code that compares against these constants.
     */
    public EventInterface() {
    }

    public EventInterface(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * The codes run consecutively from 0 to 39 and are all distinct. A new code should take the
     * next free value, 40, so that no two messages share a number.
     */
    public static final int LOGOUT = 0;
    public static final int PUSH_NOTIFY = 1; // 推送消息 - 修改为已读
    public static final int VOTE_SUCCESS = 2; // 同意或拒绝 提交数据成功
    public static final int SET_ICON_SUCCESS = 3; // heardimg提交成功
    public static final int POST_DAILY_SUCCESS = 4;
    public static final int DAILY_ZAN_SUCCESS = 5;
    public static final int DAILY_DETAILS_COMMENT_SUCCESS = 6;
    public static final int DAILY_SELECTED_IMG_SUCCESS = 7;
    public static final int DAILY_SEE_OTHER = 8; // 点赞 查看我的日报
    public static final int PEACH_SUCCESS = 9; // 送桃 成功
    public static final int ADD_MEETING_SUCCESS = 10; // 添加会议成功
    public static final int CLEAR_TASK_MSG_SUCCESS = 11; // 清空任务消息 成功回调
    public static final int SET_ALL_TASK_READED_SUCCESS = 12; // 设置消息已读 成功回调
    public static final int CREATE_TASK_SUCCESS = 13; // 任务创建成功
    public static final int UPDATE_TASK_SUCCESS = 14; // 任务修改成功
    public static final int COMPANY_TASK_SUCCESS = 15; // 公司任务列表
    public static final int SET_ONE_TASK_READED_SUCCESS = 16; // 设置一条消息已读
    public static final int PUSH_NEW_MSG_SUCCESS = 17; // 有没通知开
    public static final int GETDIALOG = 18; // 没有选择弹出框
    public static final int REINFORCEMENTS_MSG = 19; // 消息提示
    public static final int REINFORCEMENTS_MSG_ACTIVITY = 20;// 消息提示
    public static final int CLOSEHELPOK = 21; // 帮助页面的
    public static final int CLOSENEWMSGFORHELP = 22; // 通知的帮助
    public static final int REINFORCEMENTS_MSG_ACTIVITY_NEW = 23; // 消息提示new
    public static final int ACCEPTANCE_BUTTOM_OPTIMIZE = 24;
    public static final int BOTTOM_MENU_ADD_TAG_SUCCESS = 25; // 为联系人添加标签
    public static final int BOXMSG = 26; // 互道 弹出msg框（具体promodel）
    public static final int BOXMSG1 = 27; // 互道 弹出msg框
    public static final int MSGBOX_CLICK = 28; // 点击事件之后向salon发送消息刷新
    public static final int REFRESH = 29; // 很多地方的刷新
    public static final int STH_TO_DO_SETTING = 30; // 针对待办通知 -- 哪些通知可以走
    public static final int BOXMSG1_SHUAXIN = 31; // 互道 弹出msg框（具体的innermsg）
    public static final int APPROVALCLOSE = 32; // 审批关闭 审批刷新
    public static final int STHTODOCLOSE = 33; // 待办关闭 list刷新
    public static final int SKIN = 34; // 皮肤
    public static final int REFRESH_PEACH = 35;
    public static final int SHOP_REFRESH = 36; // 商品兑换刷新
    public static final int SELECTED_BANK_CARD_INFO = 37; // 选择报销银行卡信息
    public static final int APPROVAL_REFRESH = 38; // 审批 list 刷新
    public static final int BOXMSG2 = 39; // 互道 弹出msg框（具体的innermsg）


    /**
     * Prints the type as its raw number, for example new EventInterface(2, null) gives
     * "EventInterface{type=2, data=null}".
     */
    @Override
    public String toString() {
        return "EventInterface{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }
}
