/*
 * Builds the app's stock AlertDialogs from platform widgets and hands each result to a small
 * callback interface. List dialogs pass back the tapped index or element. The text dialogs for
 * cancel reasons, team exit, architecture names and members all go through showInputDialog, whose
 * cancel button calls nothing back. The remaining builders, for team edit and join requests, read
 * their fields themselves and trim them, but may pass an empty string.
 */
package com.brivavex.golf.weight;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.brivavex.golf.bean.ParkListBean;
import com.brivavex.golf.bean.TeamArchitectureBean;
import com.brivavex.golf.bean.TeamBean;
import com.brivavex.golf.utils.SPUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The app's small stock dialogs. Each reports the user's choice through its callback; the input
 * dialogs report only on confirm, with null for an empty text.
 */
public class DialogUtils {

    public interface OnSingleButton {
        void onButtonClick();
    }

    /**
     * OnTowButton2 differs only in handing the confirmed value to onOKClick.
     */
    public interface OnTowButton {
        void onCancelClick();

        void onOKClick();
    }

    public interface OnTowButton2<T> {
        void onCancelClick();

        void onOKClick(T t);
    }

    /**
     * Receives the trimmed reason, or null when it is left blank.
     */
    public interface OnCancelOrderCallBack {
        void onButtonClick(String reason);
    }

    public interface OnCallBack<T> {
        void onCallBack(T t);
    }

    /**
     * Receives both trimmed fields, each of which may be empty.
     */
    public interface OnApplyCallBack {
        void onCallBack(String recommendName, String reason);
    }

    /** Stores the server the next start uses (read by BaseApplication), then calls back. */
    public static void showCheckEnvironmentDialog(Activity activity, OnSingleButton callBack) {
        String[] tags = {"debug", "release"};
        // which indexes tags, so the first row stores "debug" and the second stores "release".
        new AlertDialog.Builder(activity).setTitle("切换环境").setItems(tags, (d, which) -> {
            // Uses the Environment preferences file, kept apart from the default spUtils file.
            SPUtils.getInstance("Environment").put("EnvironmentTag", tags[which]);
            callBack.onButtonClick();
        }).show();
    }

    public static AlertDialog showQrcodeDialog(Context context, String url, String title, String content) {
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        // Glide loads in the background, so the dialog can appear before the image does.
        Glide.with(context).load(url).into(image);
        return new AlertDialog.Builder(context).setTitle(title).setMessage(content).setView(image).show();
    }

    /** The confirm button stays open: the caller dismisses the dialog once location is on. */
    public static AlertDialog showLocationServerDialog(Activity activity, String message, OnTowButton callBack) {
        // Not cancellable, so back and outside taps cannot close it; the user has to press a
        // button.
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setNegativeButton("取消", (d, w) -> callBack.onCancelClick())
                .setPositiveButton("去开启", null).show();
        // Setting the listener on the button after show replaces AlertDialog's own handler, which
        // would close the dialog. getButton only returns the button after show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> callBack.onOKClick());
        return dialog;
    }

    public static void showParkListDialog(Activity activity, List<ParkListBean> list, OnCallBack<ParkListBean> callBack) {
        // The names keep the list's order, so which maps straight back through list.get(which).
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getClient_name();
        }
        new AlertDialog.Builder(activity).setItems(names, (d, which) -> callBack.onCallBack(list.get(which))).show();
    }

    public static void showCancelOrderDialog(Activity activity, OnCancelOrderCallBack callBack) {
        // The method reference adapts OnCancelOrderCallBack to OnCallBack<String>.
        showInputDialog(activity, "取消订单", null, "请输入取消原因", callBack::onButtonClick);
    }

    public static void showOutOrDissolutionTeamDialog(Context context, String title, String label, String hint, OnCallBack<String> callBack) {
        // label is shown as the message above the field.
        showInputDialog(context, title, label, hint, callBack);
    }

    public static void showAddTeamArchitecture(Context context, String title, OnCallBack<String> callBack) {
        showInputDialog(context, title, null, "请输入架构名称", callBack);
    }

    public static void showAddTeamMember(Context context, OnCallBack<String> callBack) {
        showInputDialog(context, "添加成员", null, "请输入手机号", callBack);
    }

    /** Delete (the cancel callback) and rename are offered as the team's permissions allow. */
    public static void showEditTeamArchitecture(Context context, TeamBean team, TeamArchitectureBean bean, OnTowButton2<String> callBack) {
        EditText edit = new EditText(context);
        // The field starts with the current role name.
        edit.setText(bean.getRole_name());
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("编辑").setView(edit);
        // With neither permission the dialog has no buttons and closes only by back or an outside
        // tap.
        if (team.haveArchitectureDeletePermission()) {
            builder.setNegativeButton("删除", (d, w) -> callBack.onCancelClick());
        }
        if (team.haveArchitectureEditPermission()) {
            // The trimmed name can be empty here, unlike in showInputDialog.
            builder.setPositiveButton("确定", (d, w) -> callBack.onOKClick(edit.getText().toString().trim()));
        }
        builder.show();
    }

    public static void showApplyJoinTeamDialog(Context context, OnApplyCallBack callBack) {
        EditText recommend = new EditText(context);
        recommend.setHint("推荐人");
        EditText reason = new EditText(context);
        reason.setHint("申请理由");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(recommend);
        layout.addView(reason);
        // The cancel button passes no listener, so it only closes the dialog.
        new AlertDialog.Builder(context).setTitle("申请加入").setView(layout).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> callBack.onCallBack(recommend.getText().toString().trim(), reason.getText().toString().trim()))
                .show();
    }

    /** Reports 0 to share to friends in the app and 1 to share to WeChat. */
    public static void showTeamAlbumShareDialog(Activity activity, OnCallBack<Integer> callBack) {
        String[] items = {"分享给球友", "分享到微信"};
        // which is the row index, so 0 means friends and 1 means WeChat.
        new AlertDialog.Builder(activity).setItems(items, (d, which) -> callBack.onCallBack(which)).show();
    }

    /** Shows the link where groups are managed; the button hands the link back for copying. */
    public static void showGroupingManagerTipsDialog(Activity activity, String url, OnCallBack<String> callBack) {
        new AlertDialog.Builder(activity).setTitle("分组管理").setMessage(url)
                .setPositiveButton("复制链接", (d, w) -> callBack.onCallBack(url)).show();
    }

    private static void showInputDialog(Context context, String title, String label, String hint, OnCallBack<String> callBack) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        // A null label leaves the message out, so label is optional.
        new AlertDialog.Builder(context).setTitle(title).setMessage(label).setView(edit).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    String text = edit.getText().toString().trim();
                    // Blank or whitespace-only input becomes null, so callers test for null rather
                    // than for empty.
                    callBack.onCallBack(text.isEmpty() ? null : text);
                }).show();
    }
}
