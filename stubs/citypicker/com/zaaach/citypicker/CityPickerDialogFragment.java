// Stand-in for CityPicker (com.zaaach.citypicker.CityPickerDialogFragment): the library's own
// full-screen picker dialog, with the location row, the hot cities and the index bar. The
// stand-in ships no city database, so its A-Z list starts empty.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.adapter.CityListAdapter;
import com.zaaach.citypicker.adapter.InnerListener;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.adapter.decoration.DividerItemDecoration;
import com.zaaach.citypicker.adapter.decoration.SectionItemDecoration;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;
import com.zaaach.citypicker.util.ScreenUtil;
import com.zaaach.citypicker.view.SideIndexBar;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment implements InnerListener,
        SideIndexBar.OnIndexTouchedChangedListener {

    private final List<City> allCities = new ArrayList<>();
    /**
     * Starts empty here, whereas the library supplies its own default hot cities when none are
     * set.
     */
    private List<HotCity> hotCities = new ArrayList<>();
    private LocatedCity locatedCity;
    private int animStyle = R.style.DefaultCityPickerAnimation;
    private OnPickListener onPickListener;
    private CityListAdapter adapter;

    public static CityPickerDialogFragment newInstance(boolean enable) {
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("cp_enable_anim", enable);
        fragment.setArguments(args);
        return fragment;
    }

    public void setLocatedCity(LocatedCity location) {
        this.locatedCity = location;
    }

    public void setHotCities(List<HotCity> data) {
        if (data != null && !data.isEmpty()) {
            this.hotCities = data;
        }
    }

    public void setAnimationStyle(int resId) {
        this.animStyle = resId <= 0 ? animStyle : resId;
    }

    public void setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
    }

    public void locationChanged(LocatedCity location, int state) {
        if (adapter != null) {
            adapter.updateLocateState(location, state);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CityPickerStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No search box is wired up here, while the library's dialog filters cities as text is
        // typed.
        View root = inflater.inflate(R.layout.cp_dialog_city_picker, container, false);
        RecyclerView list = root.findViewById(R.id.cp_city_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(manager);
        list.addItemDecoration(new SectionItemDecoration(getActivity(), allCities), 0);
        list.addItemDecoration(new DividerItemDecoration(getActivity()), 1);
        adapter = new CityListAdapter(getActivity(), allCities, hotCities,
                locatedCity == null ? LocateState.LOCATING : LocateState.SUCCESS);
        if (locatedCity != null) {
            adapter.updateLocateState(locatedCity, LocateState.SUCCESS);
        }
        adapter.autoLocate(locatedCity == null);
        adapter.setInnerListener(this);
        adapter.setLayoutManager(manager);
        list.setAdapter(adapter);
        SideIndexBar indexBar = root.findViewById(R.id.cp_side_index_bar);
        indexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(getActivity()));
        indexBar.setOverlayTextView((TextView) root.findViewById(R.id.cp_overlay));
        indexBar.setOnIndexChangedListener(this);
        root.findViewById(R.id.cp_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onPickListener != null) {
                    onPickListener.onCancel();
                }
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (getArguments() != null && getArguments().getBoolean("cp_enable_anim")) {
                window.setWindowAnimations(animStyle);
            }
        }
    }

    @Override
    public void dismiss(int position, City data) {
        dismiss();
        if (onPickListener != null) {
            onPickListener.onPick(position, data);
        }
    }

    @Override
    public void locate() {
        if (onPickListener != null) {
            onPickListener.onLocate();
        }
    }

    @Override
    public void onIndexChanged(String index, int position) {
        adapter.scrollToSection(index);
    }
}
