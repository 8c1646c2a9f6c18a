/*
 * Contact search screen that filters an in-memory list of people passed in through the fragment's
 * arguments. initView copies the "data" list into allPeople, wires the search box, shows stored
 * recent keywords and sets up the result list. A search started from the keyboard action or a
 * recent-keyword tag filters allPeople by title on an IO thread. On the main thread it then saves
 * the keyword, rebuilds the recent tags and swaps the recent panel for the result list.
 * showSearchResult keeps those two panels mutually exclusive, and the box's clear button returns
 * to the recent panel with empty results.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.presenter.ContactsViewHolder;
import com.garveno.achievements.game.widget.SearchLocalDataManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import utils.KeyBoardUtils;
import utils.NullUtils;
import utils.UIUtils;

public class OAContactsSearchFragment extends BaseLazyFragment {


  /**
   * Created in adjustStatusBar; the clear listener and the search callback use it, which holds
   * because both only run after initView has finished.
   */
  private RecyclerArrayAdapter<PeopleModel> searchAdapter;

  @BindView(R.id.mList)
  EasyRecyclerView mList;
  @BindView(R.id.mLlSearchList)
  LinearLayout mLlSearchList;
  @BindView(R.id.mIvSearchClearRecent)
  ImageView mIvSearchClearRecent;
  @BindView(R.id.mFlRecentSearch)
  FlowLayout mFlRecentSearch;
  @BindView(R.id.mRlSearchRecentList)
  RelativeLayout mRlSearchRecentList;
  @BindView(R.id.mETSearch)
  EditText mETSearch;
  @BindView(R.id.mLlSearchClear)
  LinearLayout mLlSearchClear;
  @BindView(R.id.mViewClickArea)
  View mViewClickArea;
  /**
   * Full set that every search scans; filled once in initView and not modified afterwards.
   */
  private ArrayList<PeopleModel> allPeople = new ArrayList<>();

  @Override
  protected void initView() {
    setContentView(R.layout.fragment_oa_contactssearch);

    setFullScreen(true);

    // The fragment must be created with an arguments bundle, since getArguments is dereferenced
    // directly.
    ArrayList<PeopleModel> dataList = getArguments().getParcelableArrayList("data");
    // A null or empty list leaves allPeople empty, so every search then shows the empty view.
    if (NullUtils.isNotNullOrEmpty(dataList))
      allPeople.addAll(dataList);

    createCoordinatorLayout();
    createLoadingPage();
    adjustStatusBar();

    // Returning false closes the keyboard without consuming the touch, so views beneath still
    // receive it.
    mViewClickArea.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        KeyBoardUtils.closeKeyboard(activity, mETSearch);
        return false;
      }
    });


  }

  @Override
  public void initData(boolean isSavedInstanceStateNUll) {


  }


  @OnClick({R.id.back})
  public void back() {
    finish();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Hides the keyboard whenever the fragment leaves the foreground.
    KeyBoardUtils.closeKeyboard(activity, getToolbar().getCenterContainer());
  }

  private void adjustStatusBar() {
    mList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    searchAdapter = new RecyclerArrayAdapter<PeopleModel>(activity) {
      @Override
      public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactsViewHolder(parent, false);
      }
    };

    searchAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // Opens the card screen for the tapped contact, passing the model under the same "data"
        // key this fragment reads its own list from.
        activity.startActivity(new Intent(activity, OAMimeCardActivity.class).putExtra("data", (Parcelable) searchAdapter.getItem(position)));

      }
    });
    // EasyRecyclerView shows this view whenever the adapter has no items, for example after a
    // search that matches nothing.
    TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, null, false);
    view.setText(R.string.no_search_result);
    view.setTextSize(13.44f);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    view.setGravity(Gravity.CENTER);
    mList.setEmptyView(view);
    mList.setAdapter(searchAdapter);

  }

  /**
   * 创建editextview的交互
   */
  private void createCoordinatorLayout() {
    mLlSearchClear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Emptying the text also triggers onTextChanged with length zero, which hides this clear
        // button.
        mETSearch.setText("");
        // Rebuilding the recent tags before switching panels makes the revealed panel show the
        // current history.
        createLoadingPage();
        showSearchResult(false);

        searchAdapter.clear();
      }
    });
    mETSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean res = false;
        // Only search, done and send actions start a search and are consumed; other actions return
        // false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND) {

          doSearch(textView.getText().toString());
          res = true;
        }
        return res;
      }
    });

    mETSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The clear button is visible only while the box holds text.
        if (s.length() == 0) {
          mLlSearchClear.setVisibility(View.GONE);
        } else {
          mLlSearchClear.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

  }

  private void createLoadingPage() {
    // 显示搜索历史
    List<String> keywordsList = SearchLocalDataManager.getInstance(OAContactsSearchFragment.class).getKeywordsList("");
    // The list is reversed before display, so tags appear in the opposite of stored order;
    // removeAllViews makes every call a full rebuild, so tags never accumulate.
    if (keywordsList.size() > 0) {
      Collections.reverse(keywordsList);
      mRlSearchRecentList.setVisibility(View.VISIBLE);
      mFlRecentSearch.removeAllViews();
      for (String s : keywordsList) {
        final TextView tagView = (TextView) LayoutInflater.from(activity).inflate(R.layout.layout_search_recent_tag, null, false);
        tagView.setText(s);
        tagView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // A tag behaves like a typed search: its text fills the box, the cursor moves to the
            // end and the same keyword is searched.
            mETSearch.setText(tagView.getText().toString());
            mETSearch.setSelection(mETSearch.getText().toString().length());
            doSearch(tagView.getText().toString());

          }
        });
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        // Each tag gets 10dp above and 6dp to its right, converted to pixels by dip2px.
        layoutParams.setMargins(0, UIUtils.dip2px(10), UIUtils.dip2px(6), 0);
        mFlRecentSearch.addView(tagView, layoutParams);
      }
    } else {
      // With no stored keywords the recent panel stays hidden.
      mRlSearchRecentList.setVisibility(View.GONE);
    }
  }

  private void doSearch(final String keyword) {
    // An empty keyword shows a toast and returns before anything is searched or saved.
    if (TextUtils.isEmpty(keyword)) {
      Toast.makeText(activity, R.string.keyword_null, Toast.LENGTH_SHORT).show();
      return;
    }
    KeyBoardUtils.closeKeyboard(activity, getToolbar().getCenterContainer());
    // Filtering runs on the IO scheduler and the result is delivered on the main thread;
    // bindToLifecycle ties the subscription to the activity's lifecycle.
    Observable.create(new ObservableOnSubscribe<List<PeopleModel>>() {
      @Override
      public void subscribe(@NonNull ObservableEmitter<List<PeopleModel>> e) throws Exception {
        List<PeopleModel> list = new ArrayList<>();

        for (PeopleModel bookModel : allPeople) {
          // Case-sensitive substring test on itemTitle; for example the keyword "an" matches a
          // title "Dana", and an exact match also passes the contains test.
          if (bookModel.itemTitle.contains(keyword)||bookModel.itemTitle.equals(keyword)) {
            list.add(bookModel);
          }
        }

        e.onNext(list);
        e.onComplete();

      }
    }).compose(activity.bindToLifecycle())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<PeopleModel>>() {
      @Override
      public void accept(@NonNull List<PeopleModel> data) throws Exception {
        // The keyword is stored only after the filter has produced a result, and the recent tags
        // are rebuilt so it is listed the next time that panel is shown.
        SearchLocalDataManager.getInstance(OAContactsSearchFragment.this.getClass()).putKeyword(keyword);
        createLoadingPage();

        showSearchResult(true);

        KeyBoardUtils.closeKeyboard(activity, mETSearch);
        activity.hideSystemUI();
        if (data != null) {
          // Results replace the previous contents rather than appending to them.
          searchAdapter.clear();
          searchAdapter.addAll(data);
        }

      }
    });


  }

  /**
   * 展示搜索结果
   *
   * @param isShow true 展示 false 不展示
   */
  private void showSearchResult(boolean isShow) {
    mLlSearchList.setVisibility(isShow ? View.VISIBLE : View.GONE);
    mRlSearchRecentList.setVisibility(isShow ? View.GONE : View.VISIBLE);
  }


  @OnClick(R.id.mLlSearchRecentClear)
  public void onViewClicked() {
    // Clears both the shown tags and the stored history, so createLoadingPage will later find no
    // keywords and keep the panel hidden.
    mFlRecentSearch.removeAllViews();
    mRlSearchRecentList.setVisibility(View.GONE);
    SearchLocalDataManager.getInstance(OAContactsSearchFragment.class).clearData();
  }


}
