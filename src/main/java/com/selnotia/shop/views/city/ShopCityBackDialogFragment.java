package com.selnotia.shop.views.city;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.adapter.CityListAdapter;
import com.zaaach.citypicker.adapter.a_2;
import com.zaaach.citypicker.adapter.b_2;
import com.zaaach.citypicker.adapter.decoration.DividerItemDecoration;
import com.zaaach.citypicker.adapter.decoration.SectionItemDecoration;
import com.zaaach.citypicker.d_2;
import com.zaaach.citypicker.e_2;
import com.zaaach.citypicker.f_2;
import com.zaaach.citypicker.g_2;
import com.zaaach.citypicker.h.c_2;
import com.zaaach.citypicker.view.SideIndexBar;

import lib.common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-anchored city picker dialog. The search box filters the city list, the side index bar
 * jumps the list by letter, and list callbacks are forwarded to the listener set through
 * setOnPickListener.
 */
public class ShopCityBackDialogFragment extends DialogFragment implements TextWatcher, View.OnClickListener,
        SideIndexBar.a_2, a_2 {
    /**
     * Only read from the "cp_enable_anim" argument written by newInstance; onStart uses it to
     * decide whether animStyle is applied.
     */
    private boolean animEnabled = false;
    private int animStyle = g_2.DefaultCityPickerAnimation;

    private View rootView;
    private RecyclerView recyclerView;
    private View emptyView;
    private TextView overlayView;
    private SideIndexBar indexBar;
    private EditText searchBox;
    private ImageView clearButton;

    private int screenHeight;
    private int screenWidth;

    private LinearLayoutManager layoutManager;
    private CityListAdapter adapter;

    private List<com.zaaach.citypicker.h.a_2> allCities;
    private List<com.zaaach.citypicker.h.a_2> resultCities;
    private List<com.zaaach.citypicker.h.b_2> hotCities;
    private c_2 locatedCity;
    private int locateState;

    private b_2 onPickListener;

    /**
     * Runs from onViewCreated, so the located city and hot cities set before the dialog is shown
     * are already in place here.
     */
    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            animEnabled = args.getBoolean("cp_enable_anim");
        }

        // setHotCities ignores null or empty lists, so this default list is used whenever the
        // caller never supplied a non-empty one.
        if (hotCities == null || hotCities.isEmpty()) {
            hotCities = new ArrayList<>();
            hotCities.add(new com.zaaach.citypicker.h.b_2("北京", "北京", "101010100"));
            hotCities.add(new com.zaaach.citypicker.h.b_2("上海", "上海", "101020100"));
            hotCities.add(new com.zaaach.citypicker.h.b_2("广州", "广东", "101280101"));
            hotCities.add(new com.zaaach.citypicker.h.b_2("深圳", "广东", "101280601"));
            hotCities.add(new com.zaaach.citypicker.h.b_2("天津", "天津", "101030100"));
            hotCities.add(new com.zaaach.citypicker.h.b_2("杭州", "浙江", "101210101"));
            hotCities.add(new com.zaaach.citypicker.h.b_2("南京", "江苏", "101190101"));
            hotCities.add(new com.zaaach.citypicker.h.b_2("成都", "四川", "101270101"));
            hotCities.add(new com.zaaach.citypicker.h.b_2("武汉", "湖北", "101200101"));
        }

        // With no located city, a placeholder built from the cp_locating string is shown with
        // state 123. A supplied city gets state 132. Both go to the adapter in initView.
        if (locatedCity == null) {
            locateState = 123;
            locatedCity = new com.zaaach.citypicker.h.c_2(getString(f_2.cp_locating), "未知", "0");
        } else {
            locateState = 132;
        }
        // resultCities refers to the same list as allCities, not a copy, until a keyword is typed.
        resultCities = allCities;
    }

    private void initView() {
        TextView title = rootView.findViewById(com.zaaach.citypicker.c_2.tv_title);
        title.setText("选择城市");
        rootView.findViewById(com.zaaach.citypicker.c_2.tv_left).setVisibility(View.VISIBLE);
        rootView.findViewById(com.zaaach.citypicker.c_2.tv_left).setOnClickListener(this);
        recyclerView = rootView.findViewById(com.zaaach.citypicker.c_2.cp_city_recyclerview);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The indices matter: afterTextChanged casts getItemDecorationAt(0) to
        // SectionItemDecoration, so the section decoration must stay at index 0.
        recyclerView.addItemDecoration(new SectionItemDecoration(getActivity(), allCities), 0);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()), 1);
        adapter = new CityListAdapter(getActivity(), allCities, hotCities, locateState);
        adapter.e(true);
        adapter.j(this);
        adapter.k(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Notifies the adapter only when scrolling comes to rest, not on every scrolled
                // pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.h();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        emptyView = rootView.findViewById(com.zaaach.citypicker.c_2.cp_empty_view);
        overlayView = rootView.findViewById(com.zaaach.citypicker.c_2.cp_overlay);
        indexBar = rootView.findViewById(com.zaaach.citypicker.c_2.cp_side_index_bar);
        indexBar.setNavigationBarHeight(com.zaaach.citypicker.i.a_2.b(getActivity()));
        indexBar.c(overlayView);
        indexBar.b(this);
        searchBox = rootView.findViewById(com.zaaach.citypicker.c_2.cp_search_box);
        searchBox.addTextChangedListener(this);
        clearButton = rootView.findViewById(com.zaaach.citypicker.c_2.cp_clear_all);
        clearButton.setOnClickListener(this);
    }

    /**
     * From KitKat on, getRealMetrics gives the full display size including system bars. The
     * fallback may report a smaller area.
     */
    private void initScreenSize() {
        DisplayMetrics dm = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        } else {
            dm = getResources().getDisplayMetrics();
        }
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

    public static ShopCityBackDialogFragment newInstance(boolean enableAnim) {
        ShopCityBackDialogFragment fragment = new ShopCityBackDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("cp_enable_anim", enableAnim);
        fragment.setArguments(args);
        return fragment;
    }

    public void setLocatedCity(com.zaaach.citypicker.h.c_2 location) {
        this.locatedCity = location;
    }

    public void setOnPickListener(com.zaaach.citypicker.adapter.b_2 listener) {
        this.onPickListener = listener;
    }

    //SideIndexBar.a_2接口
    @Override
    public void a(String curLetter, int curPosition) {
        adapter.i(curLetter);
    }

    //TextWatcher
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * An empty keyword restores the full list. Otherwise the list is filtered. When the filter
     * finds nothing, only the empty view is shown and the adapter keeps its previous data
     * underneath.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String keyword = editable.toString();
        if (TextUtils.isEmpty(keyword)) {
            //无搜索关键词，显示所有城市
            searchBox.setCompoundDrawablesRelativeWithIntrinsicBounds(e_2.search_gray_21, 0, 0, 0);
            searchBox.setCompoundDrawablePadding(DensityUtils.dp2px(getActivity(), 10.0F));
            clearButton.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            resultCities = allCities;
            ((SectionItemDecoration) recyclerView.getItemDecorationAt(0)).b(resultCities);
            adapter.l(resultCities);
        } else {
            //显示搜索结果
            searchBox.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            searchBox.setCompoundDrawablePadding(DensityUtils.dp2px(getActivity(), 0.0F));
            clearButton.setVisibility(View.VISIBLE);
            // The section decoration gets the new list before the adapter does, so headers match
            // the rows that follow.
            resultCities = filterCities(keyword);
            ((SectionItemDecoration) recyclerView.getItemDecorationAt(0)).b(resultCities);
            if (null == resultCities || resultCities.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                adapter.l(resultCities);
            }
        }
        // Each keyword change starts the list from its first entry.
        recyclerView.scrollToPosition(0);
    }

    //a_2接口
    @Override
    public void b(int position, com.zaaach.citypicker.h.a_2 city) {
        d();
        if (onPickListener != null) {
            onPickListener.a(position, city);
        }
    }

    //a_2接口
    @Override
    public void c() {
        if (null != onPickListener)
            onPickListener.b();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.zaaach.citypicker.c_2.tv_left) {
            d();
            if (null != onPickListener)
                onPickListener.onCancel();
        } else if (id == com.zaaach.citypicker.c_2.cp_clear_all) {
            // This fires afterTextChanged with an empty keyword, which restores all cities and
            // hides this button.
            searchBox.setText("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style. Only the theme comes from CityPickerStyle.
        setStyle(0, g_2.CityPickerStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(d_2.cp_dialog_city_picker_for_back, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = g();
        // Back reports onCancel but returns false, so the key is not consumed and the dialog still
        // handles it as usual.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (null != onPickListener)
                        onPickListener.onCancel();
                }
                return false;
            }
        });
        initScreenSize();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.BOTTOM);
            // The window is full width. Its height is the screen height minus i.a_2.c(...). For
            // example, a 2340 px screen with 80 px from c gives 2260 px.
            window.setLayout(screenWidth, screenHeight - com.zaaach.citypicker.i.a_2.c(getActivity()));
            if (animEnabled) {
                window.setWindowAnimations(animStyle);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first, because initView builds the adapter from hotCities and
        // locateState set there.
        initData();
        initView();
    }

    //获取所有城市列表
    public List<com.zaaach.citypicker.h.a_2> getAllCities() {
        // Returns the live field, creating an empty list on first use.
        if (null == allCities) {
            allCities = new ArrayList<>();
        }
        return allCities;
    }

    //设置城市列表
    public void setCities(List<com.zaaach.citypicker.h.a_2> allCities) {
        // Before the view exists the adapter is null, and initView picks up the stored list.
        // Afterwards only the adapter is given the new list, not resultCities or the section
        // decoration.
        this.allCities = allCities;
        if (null != adapter) {
            adapter.l(allCities);
        }
    }

    /**
     * Requires the view to have been created, because adapter is only assigned in initView.
     */
    public void updateLocate(com.zaaach.citypicker.h.c_2 location, int locateState) {
        adapter.m(location, locateState);
    }

    /**
     * Keeps entries whose c() equals the keyword exactly and case-sensitively, so partial input
     * matches nothing. Requires allCities to be set.
     */
    public List<com.zaaach.citypicker.h.a_2> filterCities(String keyword) {
        List<com.zaaach.citypicker.h.a_2> results = new ArrayList<>();
        for (com.zaaach.citypicker.h.a_2 city : allCities) {
            if (city.c().equals(keyword)) {
                results.add(city);
            }
        }
        return results;
    }

    //设置动画效果
    @SuppressLint("ResourceType")
    public void setAnimStyle(@StyleRes int animStyle) {
        // A style id of zero or below is ignored and the current style stays. ShopCityPicker
        // passes 0 when its setStyle was never called.
        this.animStyle = animStyle <= 0 ? this.animStyle : animStyle;
    }

    /**
     * A null or empty list leaves the current one, so initData can still fill in defaults.
     */
    public void setHotCities(List<com.zaaach.citypicker.h.b_2> hotCities) {
        if (null == hotCities || hotCities.isEmpty()) {
            return;
        }

        this.hotCities = hotCities;
    }
}
