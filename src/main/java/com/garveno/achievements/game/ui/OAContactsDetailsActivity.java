/*
 * Hosts two child pages, a contact list and a department structure, and switches between them with
 * two radio buttons. initContent builds the fragment list, sets the layout and shows the contacts
 * page. It then reads a CompanyModel from the launching intent's "data" extra and puts the company
 * name in the title. getCompanyData exposes that model to other code.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ContactsModel;

import java.util.ArrayList;
import java.util.List;

import utils.FragmentSwitchUtils;

/*
 *联系人界面
 */
public class OAContactsDetailsActivity extends BaseActivity {
  
  //两个切换按钮
  @BindView(R.id.rb_contacts_contacts)
  RadioButton mRbContactsContacts;
  @BindView(R.id.rb_contacts_department)
  RadioButton mRbContactsDepartment;
  @BindView(R.id.tv_common_title)
  TextView mTvCommonTitle;
  
  private ContactsModel.CompanyModel companyData;
  
  @Override
  protected void initContent(Bundle bundle) {
    // The list must exist before the onRadioButtonClicked call below hands fragmentList to
    // FragmentSwitchUtils.
    initFragments();
    setContentView(R.layout.activity_contacts_details);
    setFullScreenDefault(true);
    // Called directly with the contacts button, so the contacts page appears without a tap.
    onRadioButtonClicked(mRbContactsContacts);
    loadCompanyData();
    // The title is empty when there is no intent or no "data" extra.
    mTvCommonTitle.setText(companyData != null ? companyData.companyName : "");
  }
  
  //装载数据
  private void loadCompanyData() {
    final Intent intent = getIntent();
    if (intent != null) {
      companyData = intent.getParcelableExtra("data");
    }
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
  private void initFragments() {
    // The null checks make repeated calls keep the same manager and the same fragment instances.
    if (fragmentManager == null) {
      fragmentManager = getSupportFragmentManager();
    }
    if (fragmentList == null) {
      fragmentList = new ArrayList<Fragment>();
      //联系人Fragment
      ContactsContactFragment contactFragment = new ContactsContactFragment();
      // List order is the page index: 0 is contacts and 1 is department, matching PAGE_CONTACTS
      // and PAGE_DEPARTMENT.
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
    // Any other id matches no case, and nothing changes.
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
  
  public ContactsModel.CompanyModel getCompanyData() {
    return companyData;
  }
  
}
