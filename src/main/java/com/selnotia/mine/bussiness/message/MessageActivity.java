/*
 * Shows a paged list of message titles with pull-down refresh and pull-up load-more, and opens a
 * message's content on tap. initView2 binds the views, builds the adapter over the messages list,
 * wires the pull listener and item clicks, then loads the first page. loadMessages asks the
 * service for twenty items per page in descending order and appends each item's title and content
 * to two parallel lists. The page counter is shared by refresh and load-more: refresh resets it to
 * 1, which makes loadMessages clear both lists before requesting.
 */
package com.selnotia.mine.bussiness.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.model.BaseModel;
import com.selnotia.mine.ColorRes;
import com.selnotia.mine.LayoutRes;
import com.selnotia.mine.MineIds;
import com.selnotia.mine.apis.MineService;
import com.selnotia.mine.bussiness.applyMerchants.ApplyPayActivity;
import com.selnotia.mine.bussiness.message.adapter.MessageAdapter;
import com.selnotia.views.pulllayout.PullListener;
import com.selnotia.views.pulllayout.SimplePullLayout;

import app.base.presenter.ResultObserver;

import app.net.retrofit.ApiServiceCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  消息
 * */

public class MessageActivity extends BaseActivity {
    private LinearLayoutCompat topLayout;
    private LinearLayoutCompat topBackLayout;
    private AppCompatImageView topBackImage;
    private AppCompatTextView topTitle;
    private LinearLayoutCompat topRightLayout;
    private AppCompatImageView topAddImage;
    private AppCompatTextView topSaveText;

    private SimplePullLayout pullLayout;
    private RecyclerView messageRecycler;

    /**
     * Next page to request, starting at 1; the value 1 also tells loadMessages to clear the lists
     * first.
     */
    private int page = 1;
    private MessageAdapter adapter;
    /**
     * Titles shown by the adapter, kept in step with contents so index i of each list is the same
     * message, which the item click relies on.
     */
    private ArrayList<String> messages = new ArrayList<>();
    private ArrayList<String> contents = new ArrayList<>();

    // 请求消息列表
    private void loadMessages(boolean loading) {
        // Clearing on page 1 makes a refresh replace the rows instead of appending, and notifying
        // at once empties the visible list before the reply arrives.
        if (page == 1) messages.clear();
        if (page == 1) contents.clear();
        if (page == 1) adapter.notifyDataSetChanged();
        // The pull indicator is closed once the request ends, whether the reply arrives or it
        // fails.
        // Capacity 3 matches the three query parameters put below.
        Map<String, String> map = new HashMap<>(3);
        map.put("limit", "20");
        map.put("page", page + "");
        map.put("order", "desc");

        // The request runs on the io scheduler and the reply is handled on the main thread, so
        // handleData can touch the adapter directly; when loading is true the observer gets
        // progressDialog, otherwise null.
        ApiServiceCache.getService(MineService.class)
                .messageList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> pullLayout.finishPull())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BaseModel>(context, loading ? progressDialog : null) {
                    @Override
                    public void handleData(BaseModel baseModel) {
                        // The page only advances when the reply carries data, so the next
                        // load-more asks for the same page again otherwise. data is the page
                        // {total, list} as Gson maps, since the service declares a raw BaseModel.
                        if (baseModel.data != null) {
                            for (Object item : (List<?>) ((Map<?, ?>) baseModel.data).get("list")) {
                                // A reply list of three items adds three titles and three contents
                                // at the same positions, so both lists stay the same length.
                                messages.add((String) ((Map<?, ?>) item).get("title"));
                                contents.add((String) ((Map<?, ?>) item).get("content"));
                            }
                            adapter.notifyDataSetChanged();

                            page++;
                        }
                    }
                });

    }

    /**
     * 初始化控件
     */
    private void initView() {
        topLayout = findViewById(MineIds.top_ly);
        topBackLayout = findViewById(MineIds.top_back_ly);
        topBackImage = findViewById(MineIds.top_back_iv);
        topTitle = findViewById(MineIds.top_title_tv);
        topRightLayout = findViewById(MineIds.top_right_ly);
        topAddImage = findViewById(MineIds.top_add_img);
        topSaveText = findViewById(MineIds.top_save_tv);
        pullLayout = findViewById(MineIds.pullrefresh);
        messageRecycler = findViewById(MineIds.message_recy);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView2() {
        // 状态栏沉浸
        immersionBar.barColor(ColorRes.windows_background_color);
        immersionBar.init();

        initView();

        topBackLayout.setOnClickListener(v -> finish());
        topTitle.setText("消息");

        // The adapter is built over the messages list itself, which is only cleared or appended in
        // place. It must exist before the first loadMessages call, which notifies it on page 1.
        adapter = new MessageAdapter(LayoutRes.mine_item_message_list, messages);
        messageRecycler.setLayoutManager(new LinearLayoutManager(this));
        messageRecycler.setAdapter(adapter);


        pullLayout.setPullUpEnable(true);
        pullLayout.setPullDownEnable(true);
        pullLayout.setOnPullListener(new PullListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 first makes loadMessages drop the old rows and start again from
                // the first page.
                page = 1;
                loadMessages(false);
            }

            @Override
            public void onLoadMore() {
                loadMessages(false);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // Position 0 opens ApplyPayActivity with no extra; every other position opens the
                // details screen with the content at that index, so tapping row 2 passes
                // contents.get(2).
                switch (position) {
                    case 0:
                        intent = new Intent(MessageActivity.this, ApplyPayActivity.class);
                        break;
                    case 1:
                    default:
                        intent = new Intent(MessageActivity.this, MessageDetailsActivity.class);
                        intent.putExtra("content", contents.get(position));
                        break;
                }
                startActivity(intent);

            }
        });

        loadMessages(false);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return LayoutRes.mine_activity_message;
    }

}
