// Stand-in for CityPicker (com.zaaach.citypicker.adapter.CityListAdapter): the picker's list. Row 0
// is the located city, row 1 the grid of hot cities, and the cities follow in the given order.
package com.zaaach.citypicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.R;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Rows before the first city: the located city and the hot grid. */
    public static final int HEADER_COUNT = 2;
    private static final int TYPE_LOCATE = 10;
    private static final int TYPE_HOT = 11;
    private static final int TYPE_CITY = 12;

    private final Context context;
    private List<City> data;
    private final List<HotCity> hotData;
    private LocatedCity locatedCity;
    private int locateState;
    private boolean autoLocate;
    private boolean locateChanged;
    private InnerListener innerListener;
    private LinearLayoutManager layoutManager;

    public CityListAdapter(Context context, List<City> data, List<HotCity> hotData, int locateState) {
        this.context = context;
        this.data = data == null ? new ArrayList<City>() : data;
        this.hotData = hotData == null ? new ArrayList<HotCity>() : hotData;
        this.locateState = locateState;
    }

    /** Locate as soon as the location row first shows while locating. */
    public void autoLocate(boolean auto) {
        this.autoLocate = auto;
    }

    public void setInnerListener(InnerListener listener) {
        this.innerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.layoutManager = manager;
    }

    public void updateData(List<City> data) {
        this.data = data == null ? new ArrayList<City>() : data;
        notifyDataSetChanged();
    }

    public void updateLocateState(LocatedCity city, int state) {
        this.locatedCity = city;
        this.locateState = state;
        locateChanged = true;
        refreshLocationItem();
    }

    /** Redraws the location row after its state changed, once the row is in view. */
    public void refreshLocationItem() {
        if (locateChanged && (layoutManager == null || layoutManager.findFirstVisibleItemPosition() == 0)) {
            locateChanged = false;
            notifyItemChanged(0);
        }
    }

    /** Scrolls the list so that the first row of the index entry is at the top. */
    public void scrollToSection(String index) {
        if (layoutManager == null || index == null) {
            return;
        }
        if ("定位".equals(index)) {
            layoutManager.scrollToPositionWithOffset(0, 0);
            return;
        }
        if ("热门".equals(index)) {
            layoutManager.scrollToPositionWithOffset(1, 0);
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (index.equals(data.get(i).getSection())) {
                layoutManager.scrollToPositionWithOffset(i + HEADER_COUNT, 0);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + HEADER_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_LOCATE : position == 1 ? TYPE_HOT : TYPE_CITY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout = viewType == TYPE_LOCATE ? R.layout.cp_list_item_location_layout
                : viewType == TYPE_HOT ? R.layout.cp_list_item_hot_layout : R.layout.cp_list_item_default_layout;
        View view = inflater.inflate(layout, parent, false);
        if (viewType == TYPE_HOT) {
            RecyclerView grid = view.findViewById(R.id.cp_hot_list);
            grid.setLayoutManager(new GridLayoutManager(context, 3));
            grid.setAdapter(new HotAdapter());
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_LOCATE) {
            TextView name = holder.itemView.findViewById(R.id.cp_list_item_location);
            if (locateState == LocateState.SUCCESS && locatedCity != null) {
                name.setText(locatedCity.getName());
            } else if (locateState == LocateState.FAILURE) {
                name.setText(R.string.cp_locate_failed);
            } else {
                name.setText(R.string.cp_locating);
            }
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (innerListener == null) {
                        return;
                    }
                    if (locateState == LocateState.SUCCESS && locatedCity != null) {
                        innerListener.dismiss(0, locatedCity);
                    } else if (locateState == LocateState.FAILURE) {
                        locateState = LocateState.LOCATING;
                        notifyItemChanged(0);
                        innerListener.locate();
                    }
                }
            });
            if (autoLocate && locateState == LocateState.LOCATING && innerListener != null) {
                autoLocate = false;
                innerListener.locate();
            }
        } else if (type == TYPE_HOT) {
            RecyclerView grid = holder.itemView.findViewById(R.id.cp_hot_list);
            grid.getAdapter().notifyDataSetChanged();
        } else {
            final int index = position - HEADER_COUNT;
            final City city = data.get(index);
            TextView name = holder.itemView.findViewById(R.id.cp_list_item_name);
            name.setText(city.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (innerListener != null) {
                        innerListener.dismiss(index + HEADER_COUNT, city);
                    }
                }
            });
        }
    }

    private class HotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.cp_grid_item_layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final HotCity city = hotData.get(position);
            TextView name = holder.itemView.findViewById(R.id.cp_grid_item_name);
            name.setText(city.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (innerListener != null) {
                        innerListener.dismiss(1, city);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return hotData.size();
        }
    }
}
