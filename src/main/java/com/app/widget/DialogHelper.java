/*
 * Builds the app's shared dialogs from one eagerly created instance, so callers reach them through
 * getInstance(). The cancelable flag is read by every dialog built after setCancelable, until it
 * is changed again. Input, question and tag dialogs report back through DialogListener or
 * TagSelectListener. The sign-in box is kept between showSignIn and showSignInResult, so the
 * result call must come after the box was shown. The pay prompt does not call a listener; it opens
 * the given page through the app's router.
 */
package com.app.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.controller.AppController;
import com.app.model.protocol.SignInResultP;
import com.app.yuewangame.views.DialogTreasureBox;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's common dialogs: a text input, the sign-in box, a pay prompt and a tag choice.
 */
public class DialogHelper {
    /**
     * Created when the class loads; every caller shares this one object and its fields.
     */
    private static DialogHelper instance = new DialogHelper();
    /**
     * Shared by all dialogs: setCancelable(false) before one dialog also holds for every later
     * dialog until it is set back.
     */
    private boolean cancelable = true;
    /**
     * Only the most recent sign-in box is kept, and showSignInResult writes to that box.
     */
    private DialogTreasureBox.Builder signInBox;

    /** Hears a dialog's answer; each caller takes the calls it needs. */
    public interface DialogListener {
        /**
         * The only method without a default, so every listener must handle cancel; the confirm,
         * dismiss and result calls do nothing unless overridden.
         */
        void onCancel();

        default void onConfirm() {
        }

        default void onConfirm(Object value) {
        }

        default void onDismiss() {
        }

        default void onResult(Object data) {
        }
    }

    public interface TagSelectListener {
        void onTagsSelected(List<String> selectedTags);
    }

    public static DialogHelper getInstance() {
        return instance;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** inputType 0 hides the text as a password; the confirmed text reaches the listener. */
    public void showInputDialog(Activity activity, String title, String label, String hint, int inputType,
                                String cancelText, String okText, DialogListener listener) {
        // Same dialog without a text watcher.
        showInputDialog(activity, title, label, hint, inputType, cancelText, okText, listener, null);
    }

    public void showInputDialog(Activity activity, String title, String label, String hint, int inputType,
                                String cancelText, String okText, final DialogListener listener, TextWatcher watcher) {
        // The label and the field are stacked vertically in a layout built in code and given
        // padding, then used as the dialog's view.
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 24, 48, 0);
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        layout.addView(labelView);
        final EditText input = new EditText(activity);
        input.setHint(hint);
        // Only 0 selects password text; any other value gives plain text, so Android InputType
        // flags are not passed through (inputType 2 still gives plain text).
        input.setInputType(inputType == 0 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT);
        if (watcher != null) {
            // The watcher sees every change to the field while the dialog is open.
            input.addTextChangedListener(watcher);
        }
        layout.addView(input);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setView(layout)
                .setCancelable(cancelable)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The raw, untrimmed text goes to onConfirm(Object), not to the
                        // no-argument onConfirm().
                        listener.onConfirm(input.getText().toString());
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs whenever the dialog closes, so it follows onConfirm or onCancel
                        // after a button tap, and it also runs alone when back or an outside touch
                        // closes a cancelable dialog.
                        listener.onDismiss();
                    }
                });
        // A null or empty cancelText falls back to "取消".
        builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel();
            }
        });
        builder.show();
    }

    /** The day's sign-in box: a box tap confirms through the listener. */
    public void showSignIn(Context context, SignInResultP signIn, final DialogListener listener) {
        // The builder is stored before showing so that showSignInResult can animate the same box
        // later.
        signInBox = new DialogTreasureBox.Builder(context).setPrompt(signIn.getSign_in_message())
                .setOnBoxSelectListener(new DialogTreasureBox.BoxSelectListener() {
                    @Override
                    public void onBoxSelected(TextView promptView, int boxId) {
                        // Which box was tapped is not passed on; the listener only hears the
                        // no-argument onConfirm().
                        listener.onConfirm();
                    }
                });
        signInBox.showDialog();
    }

    /** The sign-in box opens and shows the server's answer. */
    public void showSignInResult(String result) {
        // Does nothing until showSignIn has run once.
        if (signInBox != null) {
            // Plays the opening animation, then shows the result text on the kept box.
            signInBox.playOpenAnimation().showResultPrompt(result);
        }
    }

    /** A question with cancel and confirm; confirm reaches the listener's onConfirm(). */
    public void showDialog(Context context, String title, String message, String cancelText, String okText,
                           final DialogListener listener) {
        // Unlike the input and tag dialogs, cancelText is used as given, with no "取消" fallback.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    /** The gift needs paying: offers the pay page. */
    public void showPayDialog(Activity activity, String payType, final String payUrl) {
        // Any payType other than "gold", null included, gets the diamond message, because the
        // equals call is made on the literal.
        new AlertDialog.Builder(activity).setTitle("余额不足")
                .setMessage("gold".equals(payType) ? "金币不足，去充值？" : "钻石不足，去充值？")
                .setCancelable(cancelable)
                .setPositiveButton("去充值", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The URL goes to the app's function router, which decides how to open it.
                        AppController.getInstance().getFunctionRouter().openUrl(payUrl);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Lets the user tick some of the tags; the ticked ones reach the listener. */
    public void showTagDialog(Activity activity, final List<String> tags, List<String> selected, String title,
                              String okText, String cancelText, final TagSelectListener listener) {
        // Holds one flag per tag, in tag order; a null selected list leaves every tag unticked,
        // and a tag that appears twice is ticked in both places when selected contains it.
        final boolean[] checked = new boolean[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
            checked[i] = selected != null && selected.contains(tags.get(i));
        }
        new AlertDialog.Builder(activity).setTitle(title).setCancelable(cancelable)
                .setMultiChoiceItems(tags.toArray(new String[0]), checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Keeps the array in step with each tick, so the confirm button reads the
                        // choices as they stand when it is tapped.
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Builds the result in the order of tags, not the order of ticking;
                        // ticking tags 2 and 0 of a three-tag list gives [tag0, tag2].
                        List<String> result = new ArrayList<>();
                        for (int i = 0; i < tags.size(); i++) {
                            if (checked[i]) {
                                result.add(tags.get(i));
                            }
                        }
                        // Confirm always calls the listener, even with an empty list; the cancel
                        // button never calls it.
                        listener.onTagsSelected(result);
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, null)
                .show();
    }
}
