/*
 * Shows a fixed list of banks with section headers, a side letter index and a search box, and
 * returns the tapped bank to the caller. loadBankList fills the shared banks list before the
 * adapters and the section decoration are built from it. A tap puts the item's code and show data
 * into the result under selectIdKey and selectNameKey and finishes with RESULT_OK, which
 * AddCardActivity reads back by name. Moving along the side index scrolls the list to that letter,
 * while typing in the search box only jumps to the top and swaps the search and clear icons.
 */
package com.selnotia.mine.bussiness.setting.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotia.base.activity.BaseActivity;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.bussiness.setting.adapter.BankListAdapter;
import com.selnotia.mine.model.BankListBean;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.mine.util.ScreenUtil;
import com.selnotia.mine.utils.sideIndex.SectionItemDecoration1;
import com.selnotia.mine.utils.sideIndex.SideIndexClickListener;
import com.selnotia.mine.utils.sideIndex.SideIndexItem;
import com.selnotia.mine.view.SideIndexBarNoTop;
import com.zaaach.citypicker.adapter.decoration.DividerItemDecoration;

import java.util.ArrayList;

public class SelectBankActivity extends BaseActivity {

    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat topBackLayout;
    private AppCompatImageView topBackIcon;
    private AppCompatTextView topTitleView;
    private LinearLayoutCompat topRightLayout;
    private AppCompatImageView topAddIcon;
    private AppCompatTextView topSaveView;

    private RecyclerView bankRecycler;
    private BankListAdapter adapter;
    private AppCompatEditText searchEdit;
    private ImageView clearIcon;
    private ImageView searchIcon;

    private TextView overlayView;
    private SideIndexBarNoTop sideIndexBar;

    /**
     * Holds BankListBean entries typed as SideIndexItem; the same list feeds both adapters and the
     * section decoration, so it must be filled before initView2 builds them.
     */
    private ArrayList<SideIndexItem> banks = new ArrayList<>();

    /**
     * Appends 23 entries, each a Chinese name, its pinyin spelling and a code string; the codes
     * cover "1" to "23" once each. Entries sharing a pinyin initial sit together, e.g. the three H
     * banks huaqi, huifeng and huaxia. Each call appends again rather than replacing.
     */
    private void loadBankList() {
        // One variable is reused, but every block creates a new object, so each list entry is a
        // distinct instance.
        BankListBean bankListBean = null;
        //北京银行
        bankListBean = new BankListBean();
        bankListBean.setBankListName("北京银行");
        bankListBean.setBankListPinyin("beijingyinhang");
        bankListBean.setBankListCode("10");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("渤海银行");
        bankListBean.setBankListPinyin("bohaiyinhang");
        bankListBean.setBankListCode("19");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("沧州银行");
        bankListBean.setBankListPinyin("cangzhouyinhang");
        bankListBean.setBankListCode("9");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("光大银行");
        bankListBean.setBankListPinyin("guangdayinhang");
        bankListBean.setBankListCode("14");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("广发银行");
        bankListBean.setBankListPinyin("guangfayinhang");
        bankListBean.setBankListCode("17");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("花旗银行");
        bankListBean.setBankListPinyin("huaqiyinhang");
        bankListBean.setBankListCode("13");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("汇丰银行");
        bankListBean.setBankListPinyin("huifengyinhang");
        bankListBean.setBankListCode("22");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("华夏银行");
        bankListBean.setBankListPinyin("huaxiayinhang");
        bankListBean.setBankListCode("15");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("交通银行");
        bankListBean.setBankListPinyin("jiaotongyinhang");
        bankListBean.setBankListCode("4");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("建设银行");
        bankListBean.setBankListPinyin("jiansheyinhang");
        bankListBean.setBankListCode("7");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("民生银行");
        bankListBean.setBankListPinyin("minshengyinhang");
        bankListBean.setBankListCode("16");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("平安银行");
        bankListBean.setBankListPinyin("pinganyinhang");
        bankListBean.setBankListCode("3");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("浦发银行");
        bankListBean.setBankListPinyin("pufayinhang");
        bankListBean.setBankListCode("5");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("瑞士银行");
        bankListBean.setBankListPinyin("ruishiyinhang");
        bankListBean.setBankListCode("21");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("天津银行");
        bankListBean.setBankListPinyin("tianjinyinhang");
        bankListBean.setBankListCode("11");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("兴业银行");
        bankListBean.setBankListPinyin("xingyeyinhang");
        bankListBean.setBankListCode("18");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("厦门银行");
        bankListBean.setBankListPinyin("xiamenyinhang");
        bankListBean.setBankListCode("20");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("邮政银行");
        bankListBean.setBankListPinyin("youzhengyinhang");
        bankListBean.setBankListCode("8");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("招商银行");
        bankListBean.setBankListPinyin("zhaoshangyinhang");
        bankListBean.setBankListCode("1");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("中原银行");
        bankListBean.setBankListPinyin("zhongyuanyinhang");
        bankListBean.setBankListCode("6");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("中国工商银行");
        bankListBean.setBankListPinyin("zhongguogongshangyinhang");
        bankListBean.setBankListCode("2");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("张家口银行");
        bankListBean.setBankListPinyin("zhangjiakouyinhang");
        bankListBean.setBankListCode("12");
        banks.add(bankListBean);

        bankListBean = new BankListBean();
        bankListBean.setBankListName("浙商银行");
        bankListBean.setBankListPinyin("zheshangyinhang");
        bankListBean.setBankListCode("23");
        banks.add(bankListBean);
    }

    /**
     * Binds the top bar, list, letter overlay, side index bar and search views; initView2 touches
     * all of them only after this call.
     */
    private void initView() {
        topLayout = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackIcon = findViewById(MineIds.top_back_iv);
        topTitleView = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddIcon = findViewById(MineIds.top_add_img);
        topSaveView = findViewById(MineIds.top_save_tv);

        bankRecycler = findViewById(MineIds.cp_city_recyclerview);
        overlayView = findViewById(MineIds.cp_overlay);
        sideIndexBar = findViewById(MineIds.cp_side_index_bar);
        searchEdit = findViewById(MineIds.top_search_ed);
        clearIcon = findViewById(MineIds.mine_top_search_close_img);
        searchIcon = findViewById(MineIds.top_search_left_img);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        immersionBar.barColor(ColorRes.colorWhite);
        immersionBar.init();

        initView();
        // Runs after views are bound and before any adapter or decoration reads banks.
        loadBankList();
        topTitleView.setText("选择银行");

        topBackLayout.setOnClickListener(view -> finish());
        // Setting empty text fires the search watcher, which shows the search icon and hides this
        // clear icon again.
        clearIcon.setOnClickListener(view -> searchEdit.setText(""));

        // This first adapter and this layout manager are both replaced below; the adapter attached
        // at the end is the one that carries the click listener, the layout manager and the letter
        // scrolling.
        adapter = new BankListAdapter(this, banks);
        bankRecycler.setLayoutManager(new LinearLayoutManager(this));
        bankRecycler.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        bankRecycler.setLayoutManager(layoutManager);
        bankRecycler.setHasFixedSize(true);
        // Indices 0 and 1 fix the decoration order: section headers built from banks first,
        // dividers second.
        bankRecycler.addItemDecoration(new SectionItemDecoration1(this, banks), 0);
        bankRecycler.addItemDecoration(new DividerItemDecoration(this), 1);
        adapter = new BankListAdapter(this, banks);
        // Puts the tapped item's code and show data into the result and closes the screen; the
        // caller checks its own request code and reads the name from selectNameKey.
        adapter.setOnItemClickListener(new SideIndexClickListener() {
            @Override
            public void onItemClick(int position, SideIndexItem sideIndexItem) {
                //加入选中结果，返回到上一级页面
                Intent intent = new Intent();
                intent.putExtra(OrderConstants.selectIdKey, sideIndexItem.getSideIndexCode());
                intent.putExtra(OrderConstants.selectNameKey, sideIndexItem.getSideIndexShowData());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        adapter.setLayoutManager(layoutManager);
        // Replaces the first adapter, so the click listener and layout manager set above take
        // effect only from here.
        bankRecycler.setAdapter(adapter);

        //侧停靠栏
        sideIndexBar.setNavigationBarHeight(ScreenUtil.getStatusBarHeight(this));
        sideIndexBar.setOverlayView(overlayView);
        // Each letter change scrolls the list through the adapter's scrollToLetter; the position
        // argument is not used.
        sideIndexBar.setOnLetterChangeListener(new SideIndexBarNoTop.OnLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter, int position) {
                adapter.scrollToLetter(letter);

            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only jumps to the first row and swaps icons: text that is empty or only spaces shows
            // the search icon and hides the clear icon, anything else does the reverse, so " "
            // still shows the search icon.
            @Override
            public void afterTextChanged(Editable s) {
                bankRecycler.scrollToPosition(0);
                if (s.toString().trim().isEmpty()) {
                    searchIcon.setVisibility(View.VISIBLE);
                    clearIcon.setVisibility(View.GONE);
                } else {
                    searchIcon.setVisibility(View.GONE);
                    clearIcon.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_select_bank;
    }
}
