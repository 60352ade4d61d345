package com.selnotia.vip;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnotia.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with a title bar and a vertical list of rows supplied by JuniorAdapter. initView2 creates
 * the backing list and the adapter. initData then appends three empty strings as rows, so
 * initView2 must run before initData or adapter is still null.
 */
public class JuniorActicity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.line_left)
    Guideline lineLeft;
    @BindView(R.id.line_right)
    Guideline lineRight;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.recycle_junior)
    RecyclerView recycleJunior;

    private JuniorAdapter adapter;

    private List<String> items;
    @Override
    protected void initData() {
        // Each addData appends one placeholder row; the adapter's convert never puts the string
        // into the row.
        adapter.addData("");
        adapter.addData("");
        adapter.addData("");
    }

    @Override
    protected void initView2() {
        initTitleBar("我的下级");
        // The list starts empty, so the screen shows no rows until initData adds them.
        items = new ArrayList<>();
        recycleJunior.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JuniorAdapter(items);
        recycleJunior.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {

        return R.layout.activity_junior;
    }
}
