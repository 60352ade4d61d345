/*
 * Shows a city chooser as a bottom dialog window sized to the screen height less the status bar,
 * with a searchable city list, section index bar, hot cities and a located-city entry. Callers set
 * cities, hot cities, located city, animation style and pick listener before the view exists.
 * onViewCreated then runs initData, which fills defaults, and initView, which builds the adapter
 * from those fields. Typing filters allCities into resultCities, which is pushed to both the
 * section decoration and the adapter. Picking a city, the back button, the left title button and
 * the locate request are all reported through the one OnPickListener.
 */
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
import com.zaaach.citypicker.adapter.InnerListener;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.adapter.decoration.DividerItemDecoration;
import com.zaaach.citypicker.adapter.decoration.SectionItemDecoration;
import com.zaaach.citypicker.R;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;
import com.zaaach.citypicker.util.ScreenUtil;
import com.zaaach.citypicker.view.SideIndexBar;

import app.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCityBackDialogFragment extends DialogFragment implements TextWatcher, View.OnClickListener,
        SideIndexBar.OnIndexTouchedChangedListener, InnerListener {
    /**
     * Read from the "cp_enable_anim" argument in initData; onStart applies animStyle to the window
     * only when it is true.
     */
    private boolean animEnabled = false;
    private int animStyle = R.style.DefaultCityPickerAnimation;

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

    /**
     * Full list supplied through setCities; resultCities points at it while the search box is
     * empty and at a fresh filtered list otherwise.
     */
    private List<City> allCities;
    private List<City> resultCities;
    private List<HotCity> hotCities;
    private LocatedCity locatedCity;
    private int locateState;

    private OnPickListener onPickListener;

    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing arguments Bundle leaves animation off.
            animEnabled = args.getBoolean("cp_enable_anim");
        }

        // Nine default hot cities are used when none or an empty list was supplied, since
        // setHotCities ignores null and empty input.
        if (hotCities == null || hotCities.isEmpty()) {
            hotCities = new ArrayList<>();
            hotCities.add(new HotCity("北京", "北京", "101010100"));
            hotCities.add(new HotCity("上海", "上海", "101020100"));
            hotCities.add(new HotCity("广州", "广东", "101280101"));
            hotCities.add(new HotCity("深圳", "广东", "101280601"));
            hotCities.add(new HotCity("天津", "天津", "101030100"));
            hotCities.add(new HotCity("杭州", "浙江", "101210101"));
            hotCities.add(new HotCity("南京", "江苏", "101190101"));
            hotCities.add(new HotCity("成都", "四川", "101270101"));
            hotCities.add(new HotCity("武汉", "湖北", "101200101"));
        }

        // With no located city, a placeholder built from the cp_locating string is shown with
        // LOCATING state. A supplied city gets SUCCESS. Both go to the adapter in initView.
        if (locatedCity == null) {
            locateState = LocateState.LOCATING;
            locatedCity = new LocatedCity(getString(R.string.cp_locating), "未知", "0");
        } else {
            locateState = LocateState.SUCCESS;
        }
        resultCities = allCities;
    }

    private void initView() {
        TextView title = rootView.findViewById(R.id.tv_title);
        title.setText("选择城市");
        rootView.findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.tv_left).setOnClickListener(this);
        recyclerView = rootView.findViewById(R.id.cp_city_recyclerview);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The section decoration must stay at index 0, because afterTextChanged and setCities
        // fetch getItemDecorationAt(0) and cast it to SectionItemDecoration; swapping the order
        // would throw ClassCastException.
        recyclerView.addItemDecoration(new SectionItemDecoration(getActivity(), allCities), 0);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()), 1);
        // Built from allCities, so cities must be set before onViewCreated or the adapter starts
        // with whatever allCities holds then.
        adapter = new CityListAdapter(getActivity(), allCities, hotCities, locateState);
        adapter.autoLocate(true);
        adapter.updateLocateState(locatedCity, locateState);
        adapter.setInnerListener(this);
        adapter.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.refreshLocationItem();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        emptyView = rootView.findViewById(R.id.cp_empty_view);
        overlayView = rootView.findViewById(R.id.cp_overlay);
        indexBar = rootView.findViewById(R.id.cp_side_index_bar);
        // The index bar is given the navigation bar height, since onStart sizes the window from
        // the real screen metrics, which can include that bar.
        indexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(getActivity()));
        indexBar.setOverlayTextView(overlayView);
        indexBar.setOnIndexChangedListener(this);
        searchBox = rootView.findViewById(R.id.cp_search_box);
        searchBox.addTextChangedListener(this);
        clearButton = rootView.findViewById(R.id.cp_clear_all);
        clearButton.setOnClickListener(this);
    }

    private void initScreenSize() {
        DisplayMetrics dm = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dm = new DisplayMetrics();
            // getRealMetrics reports the whole physical display, including system bar areas,
            // whereas the pre-KitKat branch falls back to the app's display metrics.
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        } else {
            dm = getResources().getDisplayMetrics();
        }
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

    /**
     * The only path that stores the animation flag; a fragment built another way has no arguments
     * and keeps animation off.
     */
    public static ShopCityBackDialogFragment newInstance(boolean enableAnim) {
        ShopCityBackDialogFragment fragment = new ShopCityBackDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("cp_enable_anim", enableAnim);
        fragment.setArguments(args);
        return fragment;
    }

    public void setLocatedCity(LocatedCity location) {
        this.locatedCity = location;
    }

    public void setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
    }

    //SideIndexBar.OnIndexTouchedChangedListener接口
    @Override
    public void onIndexChanged(String curLetter, int curPosition) {
        // The index bar passes the touched letter, and the adapter works out the matching section
        // position itself.
        adapter.scrollToSection(curLetter);
    }

    //TextWatcher
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String keyword = editable.toString();
        // Runs for every edit, including the setText("") done by the clear button, which lands in
        // this branch and restores the full list.
        if (TextUtils.isEmpty(keyword)) {
            //无搜索关键词，显示所有城市
            searchBox.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.search_gray_21, 0, 0, 0);
            searchBox.setCompoundDrawablePadding(DensityUtils.dp2px(getActivity(), 10.0F));
            clearButton.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            resultCities = allCities;
            ((SectionItemDecoration) recyclerView.getItemDecorationAt(0)).setData(resultCities);
            adapter.updateData(resultCities);
        } else {
            //显示搜索结果
            searchBox.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            searchBox.setCompoundDrawablePadding(DensityUtils.dp2px(getActivity(), 0.0F));
            clearButton.setVisibility(View.VISIBLE);
            resultCities = filterCities(keyword);
            ((SectionItemDecoration) recyclerView.getItemDecorationAt(0)).setData(resultCities);
            // With no matches the adapter is not updated, so it keeps its previous rows while the
            // empty view is shown over them.
            if (null == resultCities || resultCities.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                adapter.updateData(resultCities);
            }
        }
        // Each keyword change returns the list to the top so the first match is visible.
        recyclerView.scrollToPosition(0);
    }

    //InnerListener接口
    @Override
    public void dismiss(int position, City city) {
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closing.
        dismiss();
        if (onPickListener != null) {
            onPickListener.onPick(position, city);
        }
    }

    //InnerListener接口
    @Override
    public void locate() {
        if (null != onPickListener)
            onPickListener.onLocate();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The left title button counts as a cancel: dismiss, then onCancel.
        if (id == R.id.tv_left) {
            dismiss();
            if (null != onPickListener)
                onPickListener.onCancel();
        } else if (id == R.id.cp_clear_all) {
            searchBox.setText("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the theme comes from CityPickerStyle.
        setStyle(STYLE_NORMAL, R.style.CityPickerStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cp_dialog_city_picker_for_back, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Fires onCancel once per back press by reacting only to ACTION_UP; returning
                // false lets the dialog still handle the key and close.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (null != onPickListener)
                        onPickListener.onCancel();
                }
                return false;
            }
        });
        // Must run before setLayout below, which reads screenWidth and screenHeight.
        initScreenSize();
        Window window = dialog.getWindow();
        if (null != window) {
            // Keeps the keyboard hidden on open even though the search box can take focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.BOTTOM);
            // The window is full width. Its height is the screen height minus the status bar height. For
            // example, a 2340 px screen with an 80 px status bar gives 2260 px.
            window.setLayout(screenWidth, screenHeight - ScreenUtil.getStatusBarHeight(getActivity()));
            if (animEnabled) {
                window.setWindowAnimations(animStyle);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData has to run first, because initView hands locatedCity, locateState and hotCities
        // to the adapter.
        initData();
        initView();
    }

    //获取所有城市列表
    public List<City> getAllCities() {
        // Created lazily so filterCities and outside callers never get null, even if setCities was
        // never called.
        if (null == allCities) {
            allCities = new ArrayList<>();
        }
        return allCities;
    }

    //设置城市列表
    public void setCities(List<City> allCities) {
        // Before the view exists the adapter is null, and initView picks up the stored list.
        // Afterwards resultCities, the section decoration and the adapter are given the new list.
        this.allCities = allCities;
        if (null != adapter) {
            resultCities = allCities;
            ((SectionItemDecoration) recyclerView.getItemDecorationAt(0)).setData(allCities);
            adapter.updateData(allCities);
        }
    }

    /**
     * Uses adapter directly, so it may only be called after onViewCreated has run initView.
     */
    public void updateLocate(LocatedCity location, int locateState) {
        adapter.updateLocateState(location, locateState);
    }

    /**
     * Keeps entries whose name holds the keyword or whose pinyin starts with it, in any case.
     */
    public List<City> filterCities(String keyword) {
        List<City> results = new ArrayList<>();
        for (City city : getAllCities()) {
            // Name matching uses the keyword as typed, while the pinyin test lowercases it; for
            // example "Bei" matches a city whose pinyin is "beijing", but only through the pinyin
            // test.
            if (city.getName().contains(keyword) || city.getPinyin().startsWith(keyword.toLowerCase())) {
                results.add(city);
            }
        }
        return results;
    }

    //设置动画效果
    @SuppressLint("ResourceType")
    public void setAnimStyle(@StyleRes int animStyle) {
        // Zero or negative values keep the current style; ShopCityPicker passes 0 when setStyle
        // was never called, so DefaultCityPickerAnimation stays in place.
        this.animStyle = animStyle <= 0 ? this.animStyle : animStyle;
    }

    public void setHotCities(List<HotCity> hotCities) {
        if (null == hotCities || hotCities.isEmpty()) {
            return;
        }

        this.hotCities = hotCities;
    }
}
