/*
 * Drives the order flow across its activities: creating an order, adding, editing and choosing
 * travellers, choosing an invoice, the pay page and the result page. Robolectric does not move
 * between activities by itself. follow therefore takes the intent an activity started last, passes
 * it through a Parcel as a device would and starts the target, and deliver hands a callee's result
 * back to its caller. orderWithTraveller chains these to reach an order screen with one traveller.
 * The tests then check toasts, visibility, row texts and the ShopProductCost sent on to the pay
 * page.
 */
package com.selnotia.shop.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnotia.android.main.MainActivity;
import com.selnotia.shop.R;
import com.selnotia.shop.model.DataBean;
import com.selnotia.shop.model.ShopProductCost;
import com.selnotia.shop.model.ShopTraveller;
import com.selnotia.users.testing.AppTest;
import com.selnotia.views.edittext.password.PasswordEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Jobs P1–P6: filling in an order, its travellers and invoice, the pay and result pages. */
public class ShopOrderJobsTest extends AppTest {

    /** The cost the date screen sends with "data" (DataBean's sample: 3000 + 200). */
    public static Bundle orderBundle() {
        // Starts from DataBean's sample cost and overwrites the fields the order screen shows. The
        // sample's total is what p5 later reads as "3200".
        ShopProductCost cost = DataBean.productCost();
        cost.productId = "1";
        cost.productDepartureName = "北京";
        cost.startDate = "2030-5-1";
        cost.humanCountStr = "成人x1 儿童x1 ";
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", cost);
        bundle.putSerializable("productName", "海南五日游");
        return bundle;
    }

    /** Sends the intent through a Parcel, as it crosses to another activity on a device. */
    public static Intent parcelled(Intent intent) {
        // The round trip serializes the extras and reads them back into a new Intent. A field that
        // cannot survive serialization therefore fails here, as it would on a device.
        // setDataPosition(0) rewinds the parcel so reading starts at the first byte written.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Starts the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Fails the test when nothing was started or when the started class differs from the
        // expected one, before anything is launched.
        Intent intent = nextStarted(from);
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, parcelled(intent));
    }

    /** Hands the callee's result to the caller, for the request the caller started it with. */
    public static void deliver(Activity caller, Activity callee) {
        // The callee's own intent is used as the request. An absent result intent stays null, and
        // a present one is parcelled like a forward intent. The idle lets the caller's result
        // handler finish.
        Intent request = callee.getIntent();
        Intent data = shadowOf(callee).getResultIntent();
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), data == null ? null : parcelled(data));
        idle();
    }

    /**
     * Empty strings leave a field blank. The activity is returned so it can go straight into
     * deliver.
     */
    public static ShopTravelerAddActivity fillTraveller(ShopTravelerAddActivity add, String name, String card, String phone) {
        type(add, R.id.et_name, name);
        type(add, R.id.et_card, card);
        type(add, R.id.et_phone, phone);
        click(add, R.id.tv_confirm);
        return add;
    }

    /**
     * Measures at 1080 px wide and at most 1920 px high, then lays out at the measured height.
     * Only rows within that height get a view holder; for a row past it, itemView would throw.
     */
    public static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Requires the list to have an adapter already.
     */
    public static int rows(Activity activity, int recyclerId) {
        return ((RecyclerView) activity.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    /**
     * Depth-first search that checks the root itself first. It returns the first view of the type,
     * or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the add icon, fills in one valid traveller and hands the result back. The order screen
     * it returns holds one traveller.
     */
    private ShopOrderCreateActivity orderWithTraveller() {
        ShopOrderCreateActivity order = start(ShopOrderCreateActivity.class, orderBundle());
        click(order, R.id.iv_traveler_add);
        ShopTravelerAddActivity add = follow(order, ShopTravelerAddActivity.class);
        deliver(order, fillTraveller(add, "张三", "110101199001011234", "13900000001"));
        return order;
    }

    @Test
    public void p1FillsInTheOrderWithTravellerContactAgreementAndBalance() throws Exception {
        // This class has no login step of its own. Logging in here lets the order screen load the
        // balance asserted below.
        loginAs("13800000000", "123456");
        ShopOrderCreateActivity order = orderWithTraveller();
        assertEquals("海南五日游", text(order, R.id.tv_name));
        assertEquals("出发地：北京", text(order, R.id.tv_departure));
        // The balance comes from a request, so the test waits for its text instead of reading it
        // at once.
        idleUntil(() -> text(order, R.id.tv_balance_amount).equals("可用余额 ¥1280.5"));
        assertEquals(1, rows(order, R.id.rv_traveller));
        assertEquals("编辑", text(order, R.id.tv_traveler_add));

        type(order, R.id.et_contacts, "张三");
        type(order, R.id.et_phone, "13900000001");
        type(order, R.id.et_email, "zs@example.com");
        // All contact fields are valid but the agreement is unchecked, so the confirm shows a
        // toast and starts nothing.
        click(order, R.id.tv_comfirm);
        assertEquals("请阅读并同意条款内容", toast());
        assertNull(nextStarted(order));

        ((CheckBox) order.findViewById(R.id.cb_agreement)).setChecked(true);
        ((CheckBox) order.findViewById(R.id.cb_balance)).setChecked(true);
        // With the balance box checked, confirming opens the password dialog instead of the pay
        // page. Six digits close it and the pay page is started.
        click(order, R.id.tv_comfirm);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), PasswordEditText.class).setText("000000");
        idle();
        assertFalse(dialog.isShowing());
        ShopPayActivity pay = follow(order, ShopPayActivity.class);
        // The pay page receives the cost in its "bundle" extra. useAvailableBalance carries the
        // 1280.5 balance shown on the order screen.
        ShopProductCost sent = (ShopProductCost) pay.getIntent().getBundleExtra("bundle").getSerializable("data");
        assertEquals(1280.5, sent.useAvailableBalance, 0);
        assertEquals("zs@example.com", sent.contactsEmail);
        assertEquals(1, sent.travellers.size());
    }

    @Test
    public void p2ChoosesTheTravellersThatGoOnTheOrder() {
        ShopOrderCreateActivity order = orderWithTraveller();
        click(order, R.id.tv_traveler_add);
        // A second traveller is added from the list screen with only a name, so the list then
        // holds 2 rows.
        ShopTravelerListActivity list = follow(order, ShopTravelerListActivity.class);
        click(list, R.id.iv_traveler_add);
        deliver(list, fillTraveller(follow(list, ShopTravelerAddActivity.class), "李四", "", ""));
        assertEquals(2, rows(list, R.id.recycle));

        ((CheckBox) row(list, R.id.recycle, 0).findViewById(R.id.cb_select)).setChecked(false);
        click(list, R.id.tv_right);
        deliver(order, list);
        assertEquals(1, rows(order, R.id.rv_traveller));
        // only 李四 is chosen, with one field of three filled in
        assertEquals("已完成33%", text(order, R.id.tv_traveler_add));
        // Confirming fills productCost.orderTravellerIdList from the chosen travellers. Only the
        // one row left checked is counted.
        click(order, R.id.tv_comfirm);
        assertEquals(1, order.productCost.orderTravellerIdList.size());
    }

    @Test
    public void p3EditsAndDeletesATravellerInTheList() {
        ShopOrderCreateActivity order = orderWithTraveller();
        click(order, R.id.tv_traveler_add);
        ShopTravelerListActivity list = follow(order, ShopTravelerListActivity.class);

        // Tapping a row opens the add screen in edit mode: its fields are filled from the row and
        // the delete section is shown, unlike a fresh add.
        click(row(list, R.id.recycle, 0));
        ShopTravelerAddActivity edit = follow(list, ShopTravelerAddActivity.class);
        assertEquals("张三", text(edit, R.id.et_name));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_delete).getVisibility());
        deliver(list, fillTraveller(edit, "张小三", "110101199001011234", "13900000001"));
        assertEquals(1, rows(list, R.id.recycle));
        assertEquals("张小三", ((TextView) row(list, R.id.recycle, 0).findViewById(R.id.tv_traveler)).getText().toString());

        click(row(list, R.id.recycle, 0));
        ShopTravelerAddActivity delete = follow(list, ShopTravelerAddActivity.class);
        // Deleting finishes the edit screen, and delivering its result removes the row, leaving
        // the list empty.
        click(delete, R.id.tv_delete);
        assertTrue(delete.isFinishing());
        deliver(list, delete);
        assertEquals(0, rows(list, R.id.recycle));
    }

    @Test
    public void p4ChoosesTheInvoiceType() {
        // The electronic invoice section stays hidden until its radio button is checked. Choosing
        // the company type hides the personal fields and shows the company ones.
        ShopOrderCreateActivity order = start(ShopOrderCreateActivity.class, orderBundle());
        click(order, R.id.tv_invoice);
        ShopInvoiceSelectActivity invoice = follow(order, ShopInvoiceSelectActivity.class);
        assertEquals(View.GONE, invoice.findViewById(R.id.nsl_dianzifapiao).getVisibility());
        ((RadioButton) invoice.findViewById(R.id.rb_dianzi)).setChecked(true);
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.nsl_dianzifapiao).getVisibility());
        ((RadioButton) invoice.findViewById(R.id.rb_qiye)).setChecked(true);
        assertEquals(View.GONE, invoice.findViewById(R.id.ll_geren).getVisibility());
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.ll_qiye).getVisibility());
        click(invoice, R.id.tv_right);
        assertTrue(invoice.isFinishing());
    }

    @Test
    public void p5ShowsTheTotalAndLetsThePaymentMethodBeChosen() {
        // The amount is the sample's total, 3000 + 200 = 3200, shown without decimals.
        ShopPayActivity pay = start(ShopPayActivity.class, orderBundle());
        assertEquals("3200", text(pay, R.id.tv_amount));
        ((RadioButton) pay.findViewById(R.id.rb_zhifuboa)).setChecked(true);
        click(pay, R.id.tv_pay);
        // no payment is made: the pay button stays empty
        assertNull(nextStarted(pay));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void p6ResultPageGoesHome() {
        // nextStarted() here takes no activity. Both buttons lead to MainActivity.
        ShopPayResultActivity result = start(ShopPayResultActivity.class);
        click(result, R.id.tv_order);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(result, R.id.tv_home);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theBalancePasswordIsAskedOnlyWhenTheBalanceIsUsedAndOnlyWhenFull() throws Exception {
        // Three phases: first without the balance, so no password is asked; then with it, where
        // five digits keep the dialog open and the sixth closes it; then with the balance
        // unchecked again.
        loginAs("13800000000", "123456");
        ShopOrderCreateActivity order = orderWithTraveller();
        idleUntil(() -> text(order, R.id.tv_balance_amount).endsWith("1280.5"));
        type(order, R.id.et_contacts, "张三");
        type(order, R.id.et_phone, "13900000001");
        type(order, R.id.et_email, "zs@example.com");
        ((CheckBox) order.findViewById(R.id.cb_agreement)).setChecked(true);
        click(order, R.id.tv_comfirm);
        ShopPayActivity pay = follow(order, ShopPayActivity.class);
        // Without the balance box, confirming goes straight to the pay page with
        // useAvailableBalance at 0.
        assertEquals(0, ((ShopProductCost) pay.getIntent().getBundleExtra("bundle").getSerializable("data")).useAvailableBalance, 0);

        ((CheckBox) order.findViewById(R.id.cb_balance)).setChecked(true);
        click(order, R.id.tv_comfirm);
        Dialog dialog = ShadowDialog.getLatestDialog();
        PasswordEditText password = find(dialog.getWindow().getDecorView(), PasswordEditText.class);
        // Five digits are not a full password, so the dialog stays open and nothing is started.
        password.setText("12345");
        idle();
        assertTrue(dialog.isShowing());
        assertNull(nextStarted(order));
        // The sixth digit completes the password. The dialog closes and the field is emptied, as
        // the next assertion shows.
        password.append("6");
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("", password.getPassword());
        follow(order, ShopPayActivity.class);

        ((CheckBox) order.findViewById(R.id.cb_balance)).setChecked(false);
        // With the balance unchecked, confirming does not reopen the dialog, and the pay page
        // again gets 0 balance.
        click(order, R.id.tv_comfirm);
        assertFalse(dialog.isShowing());
        assertEquals(0, ((ShopProductCost) follow(order, ShopPayActivity.class).getIntent().getBundleExtra("bundle")
                .getSerializable("data")).useAvailableBalance, 0);
    }

    @Test
    public void travellerContactAndCostChecks() {
        // With no traveller chosen, confirming only shows a toast.
        ShopOrderCreateActivity order = start(ShopOrderCreateActivity.class, orderBundle());
        click(order, R.id.tv_comfirm);
        assertEquals("请选择出行人呢", toast());

        click(order, R.id.iv_traveler_add);
        ShopTravelerAddActivity add = follow(order, ShopTravelerAddActivity.class);
        // A fresh add hides the delete section.
        assertEquals(View.GONE, add.findViewById(R.id.ll_delete).getVisibility());
        // Each row holds a name, a card, a phone and the toast that input must bring. The same add
        // screen is reused for every row and must stay open after each failure.
        String[][] wrong = {{"张3", "", "", "请填写中文汉字"}, {"张三", "1101", "", "请填写正确的身份证号"},
                {"张三", "", "1390000000", "请填写正确的手机号"}};
        for (String[] w : wrong) {
            fillTraveller(add, w[0], w[1], w[2]);
            assertEquals(w[3], toast());
            assertFalse(add.isFinishing());
        }
        deliver(order, fillTraveller(add, "张三", "110101199001011234", "13900000001"));
        // The card is shown masked: the 18-digit number keeps its last 4 digits and the other 14
        // become asterisks.
        assertEquals("张三 **************1234", ((TextView) row(order, R.id.rv_traveller, 0)
                .findViewById(R.id.tv_text)).getText().toString());

        // Each row holds a contact name, phone, email and the toast that input must bring. The
        // agreement is checked first, so only these fields can stop the confirm.
        String[][] contact = {{"张三3", "13900000001", "zs@example.com", "请填写正确的联系人"},
                {"张三", "", "zs@example.com", "请填写手机号"}, {"张三", "1390000000", "zs@example.com", "请填写正确的手机号"},
                {"张三", "13900000001", "zs@", "请填写正确的邮箱"}};
        ((CheckBox) order.findViewById(R.id.cb_agreement)).setChecked(true);
        for (String[] c : contact) {
            type(order, R.id.et_contacts, c[0]);
            type(order, R.id.et_phone, c[1]);
            type(order, R.id.et_email, c[2]);
            click(order, R.id.tv_comfirm);
            assertEquals(c[3], toast());
            assertNull(nextStarted(order));
        }

        // a group price that is not a whole number is left out of the total
        Bundle bundle = orderBundle();
        ((ShopProductCost) bundle.getSerializable("data")).details.get(1).groupPrice = "12.5";
        // Only details.get(1) is changed, and the total drops from 3200 to 3000. So that detail's
        // 200 is the amount that is dropped.
        assertEquals("3000", text(start(ShopPayActivity.class, bundle), R.id.tv_amount));
    }
}
