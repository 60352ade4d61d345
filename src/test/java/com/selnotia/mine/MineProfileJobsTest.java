/*
 * Exercises the Mine tab and the screens behind it: settings, messages, payment, cards, banks and
 * the profile editor. Each test starts an activity, or opens the tab for a logged-in role. It then
 * clicks or types, and checks texts, visibility, toasts and the next started intent. Small static
 * helpers find a list, click or read a laid-out row, and collect the menu adapter's labels.
 * Screens reached by an intent are usually started with that same intent. Their results come back
 * through receiveResult, so each flow runs without a real back stack.
 */
package com.selnotia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selnotia.android.login.LoginActivity;
import com.selnotia.android.main.MainActivity;
import com.selnotia.mine.adapter.MineMenuAdapter;
import com.selnotia.mine.bussiness.MineFragment;
import com.selnotia.mine.bussiness.applyMerchants.ApplySuccessActivity;
import com.selnotia.mine.bussiness.applyMerchants.ApplyPayActivity;
import com.selnotia.mine.bussiness.message.MessageActivity;
import com.selnotia.mine.bussiness.message.MessageDetailsActivity;
import com.selnotia.mine.bussiness.setting.AboutUsActivity;
import com.selnotia.mine.bussiness.setting.CheckInputPasswordActivity;
import com.selnotia.mine.bussiness.setting.EditUserDataActivity;
import com.selnotia.mine.bussiness.setting.PaySettingActivity;
import com.selnotia.mine.bussiness.setting.SettingActivity;
import com.selnotia.mine.bussiness.setting.SettingPayPasswordActivity;
import com.selnotia.mine.bussiness.setting.UpdateLoginPasswordActivity;
import com.selnotia.mine.bussiness.setting.UpdateNikeNameActivity;
import com.selnotia.mine.bussiness.setting.UpdatePayPasswordActivity;
import com.selnotia.mine.bussiness.setting.card.AddCardActivity;
import com.selnotia.mine.bussiness.setting.card.CardManagerActivity;
import com.selnotia.mine.bussiness.setting.card.SelectBankActivity;
import com.selnotia.mine.bussiness.wallet.WalletActivity;
import com.selnotia.mine.model.MineHomeMenuBean;
import com.selnotia.mine.util.OrderConstants;
import com.selnotia.mine.util.ScreenUtil;
import com.selnotia.supplierlive.LiveHistoryActivity;
import com.selnotia.users.R;
import com.selnotia.users.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;

import app.role.UserRole;
import app.user.UserStore;

/** Jobs M1, M9–M13, M29–M38 and the mine customer-service dialog (X8), against stubs/server. */
public class MineProfileJobsTest extends AppTest {

    /**
     * Returns null when the activity has no view with this id.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Works only for a position whose holder is laid out. Otherwise
     * findViewHolderForAdapterPosition returns null and the call throws NullPointerException.
     */
    private static void clickRow(RecyclerView list, int position) {
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Same limit as clickRow. The id must also name a TextView in the row, or the cast fails.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Logs in through the app as the role and opens the Mine tab of a new MainActivity. */
    private static MineFragment mineTab(UserRole role) {
        loginAs(role);
        MainActivity main = start(MainActivity.class);
        RadioGroup tabs = main.findViewById(R.id.rg_bottom);
        // Clicks the fifth child of the bottom radio group, so the tab order in the layout decides
        // which fragment opens.
        click(tabs.getChildAt(4));
        // Stays null if no MineFragment is attached. If several are, the last one in the manager's
        // list is returned.
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        return mine;
    }

    /** The labels of all the menu's rows, laid out or not. */
    private static ArrayList<String> menuNames(RecyclerView menu) {
        ArrayList<String> names = new ArrayList<>();
        // Reads the adapter's data rather than its views, so rows beyond the laid-out area count
        // too.
        for (MineHomeMenuBean row : ((MineMenuAdapter) menu.getAdapter()).getData()) names.add(row.getMenuName());
        return names;
    }

    @Test
    public void mineTabShowsTheProfileVipBlockAndAMenuEntryThatDials() throws Exception {
        MineFragment mine = mineTab(UserRole.UserVIP);
        MainActivity main = (MainActivity) mine.getActivity();
        View root = mine.getView();
        assertEquals("VIP用户", ((TextView) root.findViewById(R.id.mine_home_user_name)).getText().toString());
        assertEquals("编号：3", ((TextView) root.findViewById(R.id.mine_home_user_number)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.mine_vip_ly).getVisibility());
        // Each click is followed at once by a read of the started intent, so every check matches
        // the intent its own click produced.
        click(root.findViewById(R.id.mine_home_setting_img));
        assertEquals(SettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(root.findViewById(R.id.mine_home_notice_img));
        assertEquals(MessageActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // the view made again keeps its entries once
        main.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        // Lets work posted to the main looper finish before the rebuilt menu is read.
        idle();
        RecyclerView menu = mine.getView().findViewById(R.id.mine_home_menu_recy);
        assertEquals(Arrays.asList("联系客服", "申请成为旅行社", "我的钱包", "我的收藏", "编辑资料", "支付管理", "修改登录密码"), menuNames(menu));

        // Row 0 opens the customer-service dialog. Its second text view closes the dialog and
        // starts a dial intent.
        clickRow(menu, 0);
        // getLatestDialog returns the most recently shown dialog, so no other dialog may appear
        // between the click and this read.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.mine_dialog_customer_service_tv2));
        assertFalse(dialog.isShowing());
        Intent call = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Uri equality compares the whole string, so scheme and digits must match exactly.
        assertEquals(Uri.parse("tel:13000000002"), call.getData());
    }

    @Test
    public void eachRolesMenuOpensItsScreens() throws Exception {
        MineFragment mine = mineTab(UserRole.User);
        RecyclerView menu = mine.getView().findViewById(R.id.mine_home_menu_recy);
        // The plain user's second row applies to become an agency, and its third row opens the
        // wallet.
        assertEquals("申请成为旅行社", rowText(menu, 1, R.id.mine_item_menu_name));
        clickRow(menu, 2);
        assertEquals(WalletActivity.class.getName(), nextStarted(mine.getActivity()).getComponent().getClassName());

        mine = mineTab(UserRole.Travel);
        menu = mine.getView().findViewById(R.id.mine_home_menu_recy);
        // subList compares only the leading entries, so rows after them may differ by role without
        // failing this test.
        assertEquals(Arrays.asList("申请成为实体旅行社", "我的城市经理", "我的钱包"), menuNames(menu).subList(0, 3));
        clickRow(menu, 0);
        Intent apply = nextStarted(mine.getActivity());
        assertEquals(ApplySuccessActivity.class.getName(), apply.getComponent().getClassName());
        // The default of -1 makes a missing extra fail, which separates it from an explicit page
        // type 0.
        assertEquals(0, apply.getIntExtra(OrderConstants.pageTypeKey, -1));

        menu = mineTab(UserRole.RealTravelVIP).getView().findViewById(R.id.mine_home_menu_recy);
        assertEquals(Arrays.asList("专属二维码", "我的城市经理", "我的钱包"), menuNames(menu).subList(0, 3));
        clickRow(menu, 0);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        // A non-null image view shows that the code dialog inflated its layout.
        assertTrue(qr.findViewById(R.id.mine_code_img) != null);

        menu = mineTab(UserRole.Supplier).getView().findViewById(R.id.mine_home_menu_recy);
        // The supplier's first two entries are compared, and the first opens the live history
        // screen.
        assertEquals(Arrays.asList("直播记录", "我的钱包"), menuNames(menu).subList(0, 2));
        clickRow(menu, 0);
        assertEquals(LiveHistoryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsLogOutReachesTheMainScreenAndAboutUsChecksTheVersion() throws Exception {
        loginAs("13800000000", "123456");
        MainActivity main = start(MainActivity.class);
        // MainActivity is started before the settings screen, so the logout can be seen to finish
        // it as well.
        SettingActivity settings = start(SettingActivity.class);
        RecyclerView menu = list(settings, R.id.mine_setting_recy);
        assertEquals("关于我们", rowText(menu, 0, R.id.mine_item_menu_name));
        clickRow(menu, 0);
        assertEquals(AboutUsActivity.class.getName(), nextStarted(settings).getComponent().getClassName());

        // Row 1 logs out. Both activities finish, the stored user is no longer verified, and main
        // starts the login screen.
        clickRow(menu, 1);
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertFalse(UserStore.getUser().isVerified);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        AboutUsActivity about = start(AboutUsActivity.class);
        // Only the prefix is checked, because the version number itself is not fixed by the test.
        assertTrue(text(about, R.id.version_tv).startsWith("当前版本 v"));
        click(about, R.id.mine_about_check_version_ly);
        assertEquals("当前已是最新版本", toast());
    }

    @Test
    public void messagesListTheUsersAndBroadcastMessagesAndOpenOne() throws Exception {
        loginAs("13800000000", "123456");
        MessageActivity activity = start(MessageActivity.class);
        RecyclerView rows = list(activity, R.id.message_recy);
        // two of the user's own, then two sent to everyone, the latest first
        idleUntil(() -> rows.getAdapter().getItemCount() == 4);
        // Rows 2 and 3 hold the messages sent to everyone, so rows 0 and 1 are the user's own.
        assertEquals("系统公告", rowText(rows, 2, R.id.mine_item_message_title));
        assertEquals("会员福利", rowText(rows, 3, R.id.mine_item_message_title));

        // A row of the user's own opens the agency-fee payment screen, while a broadcast row opens
        // the details screen.
        clickRow(rows, 0);
        assertEquals(ApplyPayActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        clickRow(rows, 2);
        Intent open = nextStarted(activity);
        assertEquals(MessageDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The details screen is started with the very intent the row produced, so every extra the
        // row set reaches it.
        MessageDetailsActivity details = start(MessageDetailsActivity.class, open);
        com.tencent.smtt.sdk.WebView web = details.findViewById(R.id.web_content);
        // The text is read from the shadow of the platform WebView behind the library view, from
        // its last loadDataWithBaseURL call.
        assertEquals("乐享汇直播带货功能上线啦，快来体验吧！",
                shadowOf((WebView) web.getView()).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void agencyFeePageSwitchesThePaymentMethod() {
        ApplyPayActivity activity = start(ApplyPayActivity.class);
        assertEquals("支付管理费", text(activity, R.id.top_title_tv));
        // Choosing the first method swaps the radio drawables: red for the chosen image, white for
        // the other.
        click(activity, R.id.mine_apply_pay_zfb_ly);
        assertEquals(MineDrawables.radio_red_23, drawableOf(activity, R.id.mine_apply_pay_zfb_img));
        assertEquals(MineDrawables.radio_white_23, drawableOf(activity, R.id.mine_apply_pay_wx_img));
        click(activity, R.id.mine_apply_pay_submit_tv);
        // Submitting keeps the page open.
        assertFalse(activity.isFinishing());
    }

    private static int drawableOf(Activity activity, int id) {
        // Compares the resource id that Robolectric recorded when the drawable was created. This
        // works only for drawables inflated from a resource.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void paySettingsOpenThePasswordAndCardScreens() {
        PaySettingActivity activity = start(PaySettingActivity.class);
        RecyclerView menu = list(activity, R.id.title_recy);
        // The array follows the menu's row order: row i must start targets[i].
        Class<?>[] targets = {SettingPayPasswordActivity.class, UpdatePayPasswordActivity.class, CardManagerActivity.class};
        for (int i = 0; i < targets.length; i++) {
            clickRow(menu, i);
            assertEquals(targets[i].getName(), nextStarted(activity).getComponent().getClassName());
        }
    }

    private static void enter(Activity activity, String password) {
        // Types the whole entry at once. The idle then lets the screen react to the complete value
        // before the caller checks it.
        type(activity, R.id.password_edit_text, password);
        idle();
    }

    @Test
    public void settingAPayPasswordTakesTwoMatchingEntries() {
        SettingPayPasswordActivity activity = start(SettingPayPasswordActivity.class);
        // A first valid six-digit entry moves to the confirm step, changes the title and empties
        // the field for the second entry.
        enter(activity, "135790");
        assertEquals("请再次输入", text(activity, R.id.mine_setting_pay_password_title));
        assertEquals("", text(activity, R.id.password_edit_text));
        enter(activity, "135790");
        // Two equal entries reveal the submit button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mine_setting_pay_password_submit).getVisibility());
    }

    @Test
    public void changingThePayPasswordTakesTwoMatchingEntries() {
        UpdatePayPasswordActivity activity = start(UpdatePayPasswordActivity.class);
        assertEquals("修改支付密码", text(activity, R.id.top_title_tv));
        // The change screen accepts the same two-entry flow as the set screen, ending with submit
        // shown.
        enter(activity, "802413");
        enter(activity, "802413");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mine_setting_pay_password_submit).getVisibility());
    }

    @Test
    public void payPasswordEntryRejectsRunsAndMismatches() {
        SettingPayPasswordActivity activity = start(SettingPayPasswordActivity.class);
        View error = activity.findViewById(R.id.details_error_tv);
        // 123456 is an ascending run, so it is rejected while the first-step title stays.
        enter(activity, "123456");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("请设置6位数字支付密码", text(activity, R.id.mine_setting_pay_password_title));
        // A five-digit entry is still incomplete, so the error is hidden again.
        enter(activity, "12345");
        assertEquals(View.GONE, error.getVisibility());
        // Six repeats of one digit are rejected as well.
        enter(activity, "777777");
        assertEquals(View.VISIBLE, error.getVisibility());

        enter(activity, "135790");
        // The second entry differs from the first only in its last digit, which is enough for the
        // mismatch message and a hidden submit.
        enter(activity, "135791");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("两次密码不一致", text(activity, R.id.details_error_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.mine_setting_pay_password_submit).getVisibility());
        // After the mismatch, an entry equal to the first shows submit. The first entry is
        // therefore kept through a failed confirm.
        enter(activity, "135790");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mine_setting_pay_password_submit).getVisibility());
    }

    @Test
    public void payPasswordCheckLetsTheRightPasswordOnToAddACard() {
        CardManagerActivity cards = start(CardManagerActivity.class);
        click(cards, R.id.card_list_add_card);
        Intent check = nextStarted(cards);
        // The card screen asks for the password check with page type 1, and a passing password
        // then leads to the add-card screen.
        assertEquals(1, check.getIntExtra(OrderConstants.pageTypeKey, -1));
        CheckInputPasswordActivity activity = start(CheckInputPasswordActivity.class, check);
        View error = activity.findViewById(R.id.details_error_tv);
        // A wrong six-digit password shows the error and keeps the page open.
        enter(activity, "135790");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(activity.isFinishing());
        // Five digits hide the error, and the field is empty afterwards.
        enter(activity, "13579");
        assertEquals(View.GONE, error.getVisibility());
        assertEquals("", text(activity, R.id.password_edit_text));
        // 111112 is accepted here. The add-card screen starts and the check screen finishes.
        enter(activity, "111112");
        assertEquals(AddCardActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Without a page type, the screen toasts and finishes at once.
        CheckInputPasswordActivity untyped = start(CheckInputPasswordActivity.class);
        assertEquals("页面数据错误", toast());
        assertTrue(untyped.isFinishing());
    }

    @Test
    public void cardListDeletesARow() {
        CardManagerActivity activity = start(CardManagerActivity.class);
        RecyclerView rows = list(activity, R.id.title_recy);
        // Ten cards are listed, named 银行卡：0 to 9. Deleting row 0 drops the adapter count to nine
        // straight away.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("银行卡：0", rowText(rows, 0, R.id.mine_item_card_list_name));
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mine_item_card_list_delete));
        assertEquals(9, rows.getAdapter().getItemCount());
        // The idle lets the list rebind, so position 0 then shows the card that was row 1.
        idle();
        assertEquals("银行卡：1", rowText(rows, 0, R.id.mine_item_card_list_name));
    }

    @Test
    public void addingACardEnablesSubmitOnceEveryFieldAndTheBankAreGiven() {
        AddCardActivity activity = start(AddCardActivity.class);
        View submit = activity.findViewById(R.id.mine_add_card_submit);
        // The agreement is ticked before any field is filled. Submit still stays disabled until a
        // bank is chosen.
        click(activity, R.id.mine_add_card_check);
        type(activity, R.id.mine_add_card_name_ed, "张三");
        type(activity, R.id.mine_add_card_number_ed, "6222020200112233445");
        type(activity, R.id.mine_add_card_phone_ed, "13800000000");
        type(activity, R.id.mine_add_phone_code_ed, "1234");
        assertFalse(submit.isEnabled());

        click(activity, R.id.mine_add_card_select_bank_tv);
        Intent pick = nextStarted(activity);
        assertEquals(SelectBankActivity.class.getName(), pick.getComponent().getClassName());
        SelectBankActivity banks = start(SelectBankActivity.class, pick);
        // Bank row 3 is 光大银行. Its result is handed back by hand through receiveResult, using the
        // picker's own code and intent.
        clickBank(banks, 3);
        assertTrue(banks.isFinishing());
        shadowOf(activity).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("光大银行", text(activity, R.id.mine_add_card_select_bank_tv));
        assertTrue(submit.isEnabled());

        // the agreement is read on every change, ticked last as well as first
        click(activity, R.id.mine_add_card_check);
        assertFalse(submit.isEnabled());
        click(activity, R.id.mine_add_card_check);
        assertTrue(submit.isEnabled());
    }

    private static void clickBank(SelectBankActivity activity, int position) {
        RecyclerView rows = list(activity, R.id.cp_city_recyclerview);
        // Clicks the row's name view, not the whole item view.
        click(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cp_list_item_name));
    }

    @Test
    public void bankPickerReturnsTheTappedBankWithItsCode() {
        SelectBankActivity activity = start(SelectBankActivity.class);
        RecyclerView rows = list(activity, R.id.cp_city_recyclerview);
        // Twenty-three banks are listed. Row 1 returns 渤海银行 and code "19" under the select keys,
        // with RESULT_OK.
        assertEquals(23, rows.getAdapter().getItemCount());
        clickBank(activity, 1);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("渤海银行", result.getStringExtra(OrderConstants.selectNameKey));
        assertEquals("19", result.getStringExtra(OrderConstants.selectIdKey));
    }

    /** Touches the index bar on a letter (the activity keeps the status bar's height free at its foot). */
    private static void touchLetter(View bar, int index) {
        int free = ScreenUtil.getStatusBarHeight(bar.getContext());
        // The letter band is the bar's height minus both paddings and the reserved status-bar
        // height, split into 26 equal slots. y is the centre of the chosen slot. With no padding,
        // nothing reserved and a 520-pixel bar, index 9 gives 9.5 × 20 = 190.
        float y = bar.getPaddingTop() + (index + 0.5f) * (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom() - free) / 26f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make a tap, aimed at the bar's horizontal
        // centre.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        // Lets the scroll and overlay updates run before the caller reads them.
        idle();
    }

    @Test
    public void bankIndexScrollsToTheFirstBankOfTheLetter() {
        SelectBankActivity activity = start(SelectBankActivity.class);
        RecyclerView rows = list(activity, R.id.cp_city_recyclerview);
        LinearLayoutManager layout = (LinearLayoutManager) rows.getLayoutManager();
        View bar = activity.findViewById(R.id.cp_side_index_bar);
        // 'J' minus 'A' is 9, the tenth slot. The overlay then shows J and the first visible row
        // is the first J bank.
        touchLetter(bar, 'J' - 'A');
        assertEquals("J", text(activity, R.id.cp_overlay));
        assertEquals("交通银行", rowText(rows, layout.findFirstVisibleItemPosition(), R.id.cp_list_item_name));
        // G lies above J, so the index scrolls back up as well as down.
        touchLetter(bar, 'G' - 'A');
        assertEquals("光大银行", rowText(rows, layout.findFirstVisibleItemPosition(), R.id.cp_list_item_name));
        // no bank under A: the list stays where it is
        touchLetter(bar, 0);
        assertEquals("光大银行", rowText(rows, layout.findFirstVisibleItemPosition(), R.id.cp_list_item_name));
    }

    @Test
    public void editProfileShowsTheUserAndTakesAvatarSexBirthdayAndNickname() throws Exception {
        loginAs("13800000000", "123456");
        EditUserDataActivity activity = start(EditUserDataActivity.class);
        assertEquals("旅行达人", text(activity, R.id.mine_user_name_tv));

        // Tapping the sex field opens the chooser. Picking 女 writes it and hides the chooser
        // again.
        click(activity, R.id.mine_user_sex_tv);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.choose_ly).getVisibility());
        click(activity, R.id.mine_select_sex_woman_tv);
        assertEquals("女", text(activity, R.id.mine_user_sex_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.choose_ly).getVisibility());

        click(activity, R.id.mine_user_date_tv);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The date dialog is searched for its confirm label. Confirming without changes gives
        // today's date, which the assertion formats the same way.
        click(findText(picker.getWindow().getDecorView(), "确定"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(activity, R.id.mine_user_date_tv));

        click(activity, R.id.mine_user_select_pic_img);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The avatar click starts the picture selector for a result under CHOOSE_REQUEST.
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);
        // A real temporary file is written, so the returned media path points at readable bytes.
        // deleteOnExit removes it when the JVM exits.
        File photo = File.createTempFile("avatar", ".png");
        photo.deleteOnExit();
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The result intent is built with the library's own putIntentResult, in the same shape a
        // real selection returns.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        ImageView avatar = activity.findViewById(R.id.mine_user_pic_img);
        // Straight after the result, the error_pic placeholder is shown. The decoded bitmap
        // replaces it later, hence the wait below.
        assertEquals(MineDrawables.error_pic, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        idleUntil(() -> avatar.getDrawable() instanceof BitmapDrawable);

        click(activity, R.id.mine_user_name_tv);
        Intent edit = nextStarted(activity);
        // The current nickname travels to the edit screen as an extra.
        assertEquals("旅行达人", edit.getStringExtra(OrderConstants.nickNameKey));
        UpdateNikeNameActivity nick = start(UpdateNikeNameActivity.class, edit);
        // Leading and trailing spaces are typed so the saved value shows that they are trimmed.
        type(nick, R.id.mine_nike_name_ed, "  山海 ");
        click(nick, R.id.top_right_ly);
        assertTrue(nick.isFinishing());
        // The nickname screen's result is delivered by hand, and the profile then shows the
        // trimmed name.
        shadowOf(activity).receiveResult(edit, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        assertEquals("山海", text(activity, R.id.mine_user_name_tv));
    }

    private static View findText(View view, String label) {
        // contentEquals compares CharSequence content, so a styled text still matches a plain
        // label.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Searches depth-first, child by child. The first match wins, and the result is null
            // when no TextView in the tree matches.
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void nicknameIsTrimmedCappedAtTenAndRequired() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateNikeNameActivity.class);
        intent.putExtra(OrderConstants.nickNameKey, "旅行达人");
        UpdateNikeNameActivity activity = start(UpdateNikeNameActivity.class, intent);
        // The counter shows length over a cap of 10: four characters give 4/10. The clear icon is
        // visible while there is text.
        assertEquals("4/10", text(activity, R.id.mine_nike_name_number_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mine_nike_name_img).getVisibility());

        // Twelve letters are cut to the first ten by the field's limit, and the counter shows
        // 10/10.
        type(activity, R.id.mine_nike_name_ed, "abcdefghijkl");
        assertEquals("abcdefghij", text(activity, R.id.mine_nike_name_ed));
        assertEquals("10/10", text(activity, R.id.mine_nike_name_number_tv));

        // The clear icon empties the field and hides itself.
        click(activity, R.id.mine_nike_name_img);
        assertEquals("0/10", text(activity, R.id.mine_nike_name_number_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.mine_nike_name_img).getVisibility());
        // Only spaces count as empty after trimming, so saving toasts and keeps the page open.
        type(activity, R.id.mine_nike_name_ed, "   ");
        click(activity, R.id.top_right_ly);
        assertEquals("请输入昵称", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginPasswordChangeGoesFromTheCodeToTwoMatchingPasswords() {
        UpdateLoginPasswordActivity activity = start(UpdateLoginPasswordActivity.class);
        TextView send = activity.findViewById(R.id.mine_input_phone_send_code);
        View submit = activity.findViewById(R.id.mine_update_login_password_submit);
        // An 11-digit phone number enables the send-code button.
        type(activity, R.id.mine_input_phone_ed, "13800000000");
        assertTrue(send.isEnabled());
        click(send);
        // Two seconds of looper time are run, so the countdown text ending in "s" has replaced the
        // button label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(send.getText().toString().endsWith("s"));

        type(activity, R.id.mine_input_phone_code_ed, "2468");
        assertTrue(submit.isEnabled());
        // With a code filled in, the first submit moves to the reset step. It changes the title,
        // shows the password fields and disables submit until they are valid.
        click(submit);
        assertEquals("重置登录密码", text(activity, R.id.mine_update_login_password_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mine_input_password_ly).getVisibility());
        assertFalse(submit.isEnabled());

        type(activity, R.id.mine_input_password_ed1, "abc123");
        type(activity, R.id.mine_input_password_ed2, "abc123");
        assertTrue(submit.isEnabled());
        // On the second step the button reads 完成 instead of its first label.
        assertEquals("完成", text(activity, R.id.mine_update_login_password_submit));
    }

    @Test
    public void loginPasswordRulesTheCodeTheLengthAndTheMatch() {
        UpdateLoginPasswordActivity activity = start(UpdateLoginPasswordActivity.class);
        View submit = activity.findViewById(R.id.mine_update_login_password_submit);
        // A seven-digit number leaves send-code disabled.
        type(activity, R.id.mine_input_phone_ed, "1380000");
        assertFalse(activity.findViewById(R.id.mine_input_phone_send_code).isEnabled());
        // Code 111 is rejected with a toast and the password step stays hidden. Code 112 is
        // accepted just below.
        type(activity, R.id.mine_input_phone_code_ed, "111");
        click(submit);
        assertEquals("验证码错误", toast());
        assertEquals(View.GONE, activity.findViewById(R.id.mine_input_password_ly).getVisibility());

        type(activity, R.id.mine_input_phone_code_ed, "112");
        click(submit);
        // Five characters fail even when both fields match. Six, as in the test above, are enough.
        type(activity, R.id.mine_input_password_ed1, "abc12");
        type(activity, R.id.mine_input_password_ed2, "abc12");
        assertFalse(submit.isEnabled());
        // Seven characters that differ keep submit off. Making the first equal to the second turns
        // it on.
        type(activity, R.id.mine_input_password_ed1, "abc1234");
        type(activity, R.id.mine_input_password_ed2, "abc1235");
        assertFalse(submit.isEnabled());
        type(activity, R.id.mine_input_password_ed1, "abc1235");
        assertTrue(submit.isEnabled());
    }
}
