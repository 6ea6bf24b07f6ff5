/*
 * Drives an article search screen: a history panel of past keywords appears when the input is
 * blank, and a results list appears otherwise. Keywords are kept as one '-'-joined string under
 * SP_SEARCH_KEY_WORDS in UserPrefs. getHistorySearch reads that string, reverses it so the newest
 * comes first, and inflates up to ten tappable keyword views into hisSearchGrid. A search saves
 * the keyword, reloads the history, then requests matching articles and replaces dataList with
 * ArticleItemViewModel rows. mLocalKeyWord and allKeyWord cache the history last read, and
 * saveSearchKeyWords uses them to skip duplicates.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.trend.ArticleEntity;
import com.seldevia.squirrelhelp.ui.activity.project.SearchItemsActivity;
import com.seldevia.squirrelhelp.viewmodel.trend.ArticleItemViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Consumer;
import unnamed.TypeToken;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.JsonUtils;
import unnamed.UserPrefs;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class SearchItemsViewModel extends BaseViewModel {
    //列表数据
    public ObservableList<ArticleItemViewModel> dataList = new ObservableArrayList<>();
    /**
     * Each result row binds its ArticleItemViewModel to variable id 4 of item_all_info.
     */
    public ItemBinding<ArticleItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_all_info);

    //历史搜索记录
    public ObservableList<View> hisSearchGrid = new ObservableArrayList<>();
    //是否显示历史搜索记录
    public ObservableBoolean visibleField = new ObservableBoolean(false);
    //搜索
    public ObservableField<String> searchField = new ObservableField<>();
    //搜索界面是否显示
    public ObservableBoolean searchVisible = new ObservableBoolean(true);
    //条目界面是否显示
    public ObservableBoolean itemVisible = new ObservableBoolean(false);

    //搜索记录本地记忆
    public String mLocalKeyWord = "";
    /**
     * Holds the stored keywords reversed in place, newest first. It is null before any history is
     * read and after clearing.
     */
    public String[] allKeyWord;

    /**
     * Set back to true after every response, whether it succeeds or fails.
     */
    public boolean isRequest = true;

    public UiEvents uc = new UiEvents();
    public class UiEvents {
        public SingleLiveEvent singleEvent = new SingleLiveEvent();
    }

    public BindingCommand searchOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Blank input skips saving and the request. checkSearchContent still runs, so a blank
            // search returns to the history view.
            if (!StringUtils.isTrimEmpty(searchField.get())) {
                // Saving works from the cache of the last getHistorySearch. The reload that
                // follows makes the new keyword appear at the top of the panel.
                saveSearchKeyWords(searchField.get(), mLocalKeyWord, allKeyWord);
                getHistorySearch();
                getDiscloseArticleList(searchField.get());
            }
            checkSearchContent(searchField.get());
        }
    });

    public BindingCommand clearOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            //清除键值对
            if (UserPrefs.getInstance().contains("SP_SEARCH_KEY_WORDS")) {
                // The key is overwritten with an empty string rather than removed;
                // getHistorySearch treats an empty value as no history.
                UserPrefs.getInstance().putString("SP_SEARCH_KEY_WORDS", "");//清空搜索记录
            }
            mLocalKeyWord = "";
            allKeyWord = null;
            hisSearchGrid.clear();
            visibleField.set(false);
        }
    });
    public BindingCommand<String> searchTextChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            checkSearchContent(s);
        }
    });
    public SearchItemsActivity mAct;

    /**
     * Non-blank text shows the results pane. Blank text clears the results, shows the history pane
     * and reloads the history.
     */
    public void checkSearchContent(String s) {
        if (!StringUtils.isTrimEmpty(s)) {
            searchVisible.set(false);
            itemVisible.set(true);
        } else {
            dataList.clear();
            searchVisible.set(true);
            itemVisible.set(false);
            getHistorySearch();
        }
    }

    public SearchItemsViewModel(Application application, SearchItemsActivity act) {
        super(application);
        mAct = act;
        setTitle(application.getString(R.string.tv_search));
        getHistorySearch();
    }

    /**
     * 加载历史搜索记录
     */
    public void getHistorySearch() {
        if (!UserPrefs.getInstance().contains("SP_SEARCH_KEY_WORDS")) {
            visibleField.set(false);
        } else {
            // A key holding an empty string leaves allKeyWord untouched and hides the panel.
            mLocalKeyWord = UserPrefs.getInstance().getString("SP_SEARCH_KEY_WORDS");
            if (!mLocalKeyWord.isEmpty()) {
                allKeyWord = mLocalKeyWord.split("-");
                // Swaps the two ends and moves inward, so "a-b-c" becomes [c, b, a] and the newest
                // saved keyword comes first.
                for (int i = 0, j = allKeyWord.length - 1; i < j; i++, j--) {
                    String cover = allKeyWord[j];
                    allKeyWord[j] = allKeyWord[i];
                    allKeyWord[i] = cover;
                }
                // At most ten keywords are shown; with 14 stored, only the 10 newest appear.
                int size = allKeyWord.length > 10 ? 10 : allKeyWord.length;
                hisSearchGrid.clear();
                for (int i = 0; i < size; i++) {
                    // Each keyword gets a standalone inflated view with no parent, styled here and
                    // then collected into hisSearchGrid for the grid to display.
                    final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_search_keywords, null, false);
                    binding.setVariable(4, new SearchKeyWordsItemViewModel(getApplication(), allKeyWord[i]));
                    binding.getRoot().findViewById(R.id.backgroundLl).setBackground(context.getResources().getDrawable(R.drawable.search_grid_history_item_bg));
                    ((TextView)binding.getRoot().findViewById(R.id.textTv)).setTextColor(context.getResources().getColor(R.color.black));
                    ((TextView)binding.getRoot().findViewById(R.id.textTv)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a history keyword searches its trimmed text without saving
                            // it again, since it is already stored.
                            String content = ((TextView)v).getText().toString().trim();
                            checkSearchContent(content);
                            getDiscloseArticleList(content);
                        }
                    });
                    hisSearchGrid.add(binding.getRoot());
                    binding.unbind();
                }
                visibleField.set(true);
            } else {
                visibleField.set(false);
            }
        }
    }

    /**
     * 保存搜索内容
     */
    public void saveSearchKeyWords(String keyword, String mLocalKeyWord, String[] allKeyWord) {
        // A keyword containing '-' is stored as it is, but read back later as separate entries.
        if (keyword.equals("")) {
            return;
        }
        // When history exists, allKeyWord was filled by the last getHistorySearch and is scanned
        // for an exact match. A new keyword is appended at the end, which puts it first after
        // reversal.
        if (!mLocalKeyWord.isEmpty()) {
            boolean isHas = false;
            for (int i = 0; i < allKeyWord.length; i++) {
                if (allKeyWord[i].equals(keyword)) {
                    isHas = true;
                    break;
                }
            }
            if (!isHas) {
                UserPrefs.getInstance().putString("SP_SEARCH_KEY_WORDS", mLocalKeyWord + "-" + keyword);
            }
        } else {
            // With no stored history, the keyword becomes the whole stored string.
            UserPrefs.getInstance().putString("SP_SEARCH_KEY_WORDS", keyword);
        }
    }

    /**
     * 搜索文章列表
     */
    public void getDiscloseArticleList(String title) {
        showDialog();
        // Sends the title with fixed numeric arguments 1, 100 and 0, and replaces all results
        // rather than paging.
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getDiscloseArticleList(1,100,0,title)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            List<ArticleEntity> dataAll = new ArrayList<>();
                            // The generic data is serialised back to JSON and parsed as a list of
                            // ArticleEntity to get typed items.
                            dataAll.addAll((Collection<? extends ArticleEntity>) JsonUtils.fromJson(JsonUtils.toJson(response.getData()) , new TypeToken<ArrayList<ArticleEntity>>(){}));
                            dataList.clear();
                            // lastSize is always 0 after the clear above, so row indexes start at
                            // 0.
                            int lastSize = dataList.size();
                            for (int i = 0 ;i<dataAll.size() ;i++) {
                                ArticleEntity bean = dataAll.get(i);
                                ArticleItemViewModel articleItemViewModel = new ArticleItemViewModel(SearchItemsViewModel.this, bean, i+lastSize);
                                dataList.add(articleItemViewModel);
                            }
                            // An empty result list switches the empty-state view on; any rows
                            // switch it off.
                            if (dataList.size() == 0){
                                showEmpty(true);
                            }else {
                                showEmpty(false);
                            }
                            isRequest = true;
                        } else {
                            // A failed response shows the server message and leaves the list as it
                            // was.
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        isRequest = true;
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
