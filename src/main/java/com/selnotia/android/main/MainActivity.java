/*
 * Main screen that shows five tab fragments in a ViewPager, driven by a bottom RadioGroup of tab
 * buttons. initView2 adds the buttons and the fragments in the same order, so a button's child
 * index is also its page index. Checking a button selects that page, and selecting a page checks
 * that button. initData caches the city list from the server. Bus events log the user out or jump
 * to the destination tab. The back key goes to the home screen instead of closing the activity.
 */
package com.selnotia.android.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnotia.android.apis.ApiService;
import com.selnotia.android.cache.CacheHelper;
import com.selnotia.android.login.LoginActivity;
import com.selnotia.android.models.LogOutEvent;
import com.selnotia.android.models.Province;
import com.selnotia.base.activity.BaseActivity;
import com.selnotia.base.fragment.BaseFragment;
import com.selnotia.base.model.BaseModel;
import com.selnotia.common.model.user.User;
import com.selnotia.destination.DestinationFragment;
import com.selnotia.mine.bussiness.MineFragment;
import com.selnotia.shop.ShopFragment;
import com.selnotia.shop.model.ShopSelectDestinationEvent;
import com.selnotia.supplierlive.SupFragment;
import com.selnotia.users.R;
import com.selnotia.vip.VipFragment;

import app.base.presenter.ResultObserver;
import app.net.retrofit.ApiServiceCache;
import app.user.UserStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity {

  @BindView(R.id.rg_bottom) RadioGroup rgBottom;

  List<BaseFragment> fragments = new ArrayList<>();
  @BindView(R.id.viewPager) ViewPager viewPager;

  /**
   * Inflates the button without attaching it and then adds it. Every button comes from the same
   * layout, so each gets a generated id. Without that, the id-based checked-change lookup could
   * not tell the buttons apart. The icon goes in the top drawable slot, and 0 leaves the other
   * slots empty.
   */
  private void addTabView(int strId, int icon) {
    RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.item_main_tab, rgBottom, false);
    radioButton.setId(View.generateViewId());
    radioButton.setText(strId);
    radioButton.setBackground(null);
    radioButton.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    rgBottom.addView(radioButton);
  }

  /**
   * The button and the fragment are appended together, which keeps button index i matched to
   * fragment i.
   */
  private void addTab(BaseFragment fragment, int strId, int icon) {
    addTabView(strId, icon);
    fragments.add(fragment);
  }

  /**
   * Requests all cities with argument 1 on an IO thread and handles the result on the main thread.
   * The list is cached only when the response and its data are both non-null.
   */
  private void loadProvinces() {

    ApiServiceCache.getService(ApiService.class)
      .allCities(1)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe(new ResultObserver<BaseModel<List<Province>>>(context, null) {
        @Override
        public void handleData(BaseModel<List<Province>> data) {
          if (data != null && data.data != null) {
            CacheHelper.saveCities(data.data);
          }
        }
      });

  }

  @Override
  protected void initData() {
    loadProvinces();
  }

  @Override
  protected void initView2() {

    // Registration is needed for the two @Subscribe handlers below to receive events.
    registerEventBus();


    // Tab order sets the page indexes: shop 0, destination 1, find 2, vip 3, mine 4.
    addTab(new ShopFragment(), R.string.main_tab_shop, R.drawable.selector_main_shop);
    addTab(new DestinationFragment(), R.string.main_tab_dest, R.drawable.selector_main_destination);
    addTab(new SupFragment(), R.string.main_tab_find, R.drawable.selector_main_find);
    addTab(new VipFragment(), R.string.main_tab_vip, R.drawable.selector_main_vip);
    addTab(new MineFragment(), R.string.main_tab_mine, R.drawable.selector_main_mine);


    rgBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Turns the checked id back into a child index. For example, checking the third button
        // gives index 2, which shows SupFragment with a smooth scroll.
        int index = radioGroup.indexOfChild(radioGroup.findViewById(i));
        viewPager.setCurrentItem(index, true);
      }
    });


    // With five fragments the limit is 4, so every page stays alive next to the current one.
    viewPager.setOffscreenPageLimit(fragments.size() - 1);
    viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
      @Override
      public Fragment getItem(int i) {
        // Before fragment i is returned, every other fragment gets a user-visible hint of false.
        for (int j = 0; j < fragments.size(); j++) {
          if (j == i) {
            continue;
          }
          fragments.get(j).setUserVisibleHint(false);
        }
        return fragments.get(i);
      }

      @Override
      public int getCount() {
        return fragments.size();
      }
    });


    // Keeps the bar in step when the user swipes: page i checks button i.
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int i) {
        super.onPageSelected(i);
        ((RadioButton) rgBottom.getChildAt(i)).setChecked(true);
      }
    });


    ((RadioButton) rgBottom.getChildAt(0)).setChecked(true);


  }

  @Override
  protected void initImmersionBar() {
    // The status bar is made transparent with dark text, and content is not padded for system
    // windows. init applies these settings, so it must come last.
    immersionBar.fitsSystemWindows(false);
    immersionBar.transparentStatusBar();
    immersionBar.statusBarDarkFont(true);
    immersionBar.flymeOSStatusBarFontColor(R.color.colorBlack);
    immersionBar.init();
  }

  @Override
  protected int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_main;
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Marks the stored user as unverified and saves it. Then it opens the login screen and closes
   * this one.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(LogOutEvent event) {
    User u = UserStore.getUser();
    u.isVerified = false;
    UserStore.saveUser(u);
    openActivity(LoginActivity.class);
    finish();
  }

  /**
   * Index 1 is DestinationFragment, given the tab order set in initView2.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ShopSelectDestinationEvent event) {
    viewPager.setCurrentItem(1);
  }


  /**
   * The back key starts the home intent and returns true to consume the event, so this activity is
   * not finished. All other keys get the default handling.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      //实现Home键效果
      Intent i = new Intent(Intent.ACTION_MAIN);
      i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      i.addCategory(Intent.CATEGORY_HOME);
      startActivity(i);
      return true;
    }
    else
    {
      return super.onKeyDown(keyCode, event);
    }
  }
}
