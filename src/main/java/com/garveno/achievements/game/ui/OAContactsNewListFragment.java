/*
 * Shows the same two contact pages inside a fragment, using the same layout. initView builds the
 * page list under the child fragment manager, sets the content and status bar padding, picks the
 * title background, then shows the contacts page. The title background depends on the host
 * activity's "otherTask" extra. initData does nothing here.
 */
package com.garveno.achievements.game.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import java.util.ArrayList;
import java.util.List;

import utils.FragmentSwitchUtils;

/*
 *联系人界面
 */
public class OAContactsNewListFragment extends BaseLazyFragment {

  @BindView(R.id.rb_contacts_contacts)
  RadioButton mRbContactsContacts;
  @BindView(R.id.rb_contacts_department)
  RadioButton mRbContactsDepartment;
  @BindView(R.id.common_bg_layout)
  CommonBgLayout mCommonBgLayout;

  private boolean otherTask;

  @Override
  protected void initView() {
    // Must run first so that fragmentList exists when onRadioButtonClicked uses it below.
    createCoordinatorLayout();
    setContentView(R.layout.activity_contacts_details);
    setStatusBarPadding(true);
    adjustStatusBar();
    // Called directly with the contacts button, so the contacts page shows on first display.
    onRadioButtonClicked(mRbContactsContacts);
  }

  //根据是否是其他任务设置标题背景
  private void adjustStatusBar() {
    // When the extra is missing, the default is false, which gives the title_text_contact
    // background.
    otherTask = activity.getIntent().getBooleanExtra("otherTask", false);
    mCommonBgLayout.setTitleBackgroundResource(otherTask ? R.mipmap.bg_other_task : R.mipmap.title_text_contact);
  }

  @Override
  public void initData(boolean needHideLoading) {

  }

  @OnClick(R.id.back)
  public void back() {
    this.finish();
  }


  /*联系人列表*/
  public static int PAGE_CONTACTS = 0;
  /*组织构架*/
  public static int PAGE_DEPARTMENT = 1;
  //Fragment管理器
  FragmentManager fragmentManager;
  //fragment集合
  List<Fragment> fragmentList;

  /**
   * 初始化Fragment管理器和fragment集合
   */
  private void createCoordinatorLayout() {
    if (fragmentManager == null) {
      // The child fragment manager nests the pages inside this fragment rather than in the
      // activity's manager.
      fragmentManager = getChildFragmentManager();
    }
    if (fragmentList == null) {
      fragmentList = new ArrayList<Fragment>();
      //联系人Fragment
      ContactsContactFragment contactFragment = new ContactsContactFragment();
      // List order is the page index: 0 is contacts and 1 is department.
      fragmentList.add(contactFragment);
      //组织构架
      ContactsDepartmentFragment departmentFragment = new ContactsDepartmentFragment();
      fragmentList.add(departmentFragment);
    }
  }


  /**
   * 切换fragment
   */
  @OnClick({R.id.rb_contacts_contacts, R.id.rb_contacts_department})
  public void onRadioButtonClicked(RadioButton view) {
    // Any other id matches no case, and the current page stays.
    switch (view.getId()) {
      case R.id.rb_contacts_contacts:
        FragmentSwitchUtils.setDisplayCurrentFragment(fragmentManager, fragmentList, R.id
                .fragment_frame_layout, PAGE_CONTACTS);
        break;
      case R.id.rb_contacts_department:
        FragmentSwitchUtils.setDisplayCurrentFragment(fragmentManager, fragmentList, R.id
                .fragment_frame_layout, PAGE_DEPARTMENT);
        break;
    }
  }

}
