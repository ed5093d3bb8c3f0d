/*
 * Builds a text-input dialog with a title, an optional prompt, an input field, a character counter
 * and two buttons. The Builder creates the dialog through the context-only constructor, which
 * inflates the layout and finds every view. Its setters then write straight into those view
 * fields, before or after showDialog. Each edit goes through onTextChanged, which toggles the
 * commit button and refreshes the counter. A tap on either button reads the current text and
 * passes it, with the dialog, to an InputConfirmListener, which decides whether to dismiss.
 */
package com.app.yuewangame.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.hx.R;
import com.app.model.RuntimeData;
import com.app.utils.CheckUtils;

public class DialogInput extends Dialog implements TextWatcher {

    private TextView titleView;
    private TextView restCountView;
    private EditText inputView;
    private TextView cancelView;
    private TextView commitView;
    private TextView promptView;

    protected DialogInput(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public DialogInput(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    /**
     * Only this constructor inflates the layout and finds the views; the other two leave every
     * view field null, so the Builder setters rely on this one. setContentView must come before
     * initViews because findViewById searches the inflated content.
     */
    DialogInput(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(com.hi.sweet.main.R.layout.dialog_input_theme);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(com.hi.sweet.main.R.id.tv_theme);
        restCountView = findViewById(com.hi.sweet.main.R.id.tv_rest_count);
        inputView = findViewById(com.hi.sweet.main.R.id.tv_input);
        cancelView = findViewById(com.hi.sweet.main.R.id.tv_cancel);
        commitView = findViewById(com.hi.sweet.main.R.id.tv_commit);
        promptView = findViewById(R.id.tv_prompt);
        inputView.addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Commit is enabled only while the input holds at least one character, and the counter shows
     * the length over 12. For example, typing "hello" gives "5/12", and clearing the field gives
     * "0/12" and disables commit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            commitView.setEnabled(true);
        } else {
            commitView.setEnabled(false);
        }
        restCountView.setText(s.length() + "/12");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Each Builder owns the single dialog made in its constructor. Its setters edit the views at
     * once and return the builder for chaining, so they work before or after showDialog.
     */
    public static class Builder {

        DialogInput dialog;

        public Builder(Context context) {
            dialog = new DialogInput(context);
        }

        /**
         * With visible true but an empty title, the layout's own text stays. With visible false,
         * the view is GONE and the title argument is ignored; setPrompt follows the same rule.
         */
        public Builder setTitle(boolean visible, String title) {
            if ((!CheckUtils.isNull(dialog))) {
                if (visible) {
                    dialog.titleView.setVisibility(View.VISIBLE);
                    if (!CheckUtils.isEmpty(title)) {
                        dialog.titleView.setText(title);
                    }
                } else {
                    dialog.titleView.setVisibility(View.GONE);
                }
            }
            return this;
        }

        public Builder setPrompt(boolean visible, String prompt) {
            if ((!CheckUtils.isNull(dialog))) {
                if (visible) {
                    dialog.promptView.setVisibility(View.VISIBLE);
                    if (!CheckUtils.isEmpty(prompt)) {
                        dialog.promptView.setText(prompt);
                    }
                } else {
                    dialog.promptView.setVisibility(View.GONE);
                }
            }
            return this;
        }

        /**
         * A click handler is attached only when visible is true. It reads the input at tap time
         * and does not dismiss, so pass a non-null listener that closes the dialog itself if it
         * wants.
         */
        public Builder setCommitButton(boolean visible, String text, final InputConfirmListener listener) {
            if ((!CheckUtils.isNull(dialog))) {
                if (visible) {
                    dialog.commitView.setVisibility(View.VISIBLE);
                    if (!CheckUtils.isEmpty(text)) {
                        dialog.commitView.setText(text);
                    }
                    dialog.commitView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String inputText = dialog.inputView.getText().toString();
                            listener.onClick(dialog, inputText);
                        }
                    });
                } else {
                    dialog.commitView.setVisibility(View.GONE);
                }
            }
            return this;
        }

        public Builder setCancelButton(boolean visible, String text, final InputConfirmListener listener) {
            if ((!CheckUtils.isNull(dialog))) {
                if (visible) {
                    dialog.cancelView.setVisibility(View.VISIBLE);
                    if (!CheckUtils.isEmpty(text)) {
                        dialog.cancelView.setText(text);
                    }
                    dialog.cancelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String inputText = dialog.inputView.getText().toString();
                            listener.onClick(dialog, inputText);
                        }
                    });
                } else {
                    dialog.cancelView.setVisibility(View.GONE);
                }
            }
            return this;
        }

        public Builder showDialog() {
            if (!CheckUtils.isNull(dialog)) dialog.show();
            return this;
        }


        public Builder dismissDialog() {
            if (!CheckUtils.isNull(dialog)) dialog.dismiss();
            return this;
        }


        /**
         * The field is set in the constructor, so the fallback runs only if the field was cleared.
         * That fallback dialog is built on RuntimeData's context, is not stored, and has none of
         * the builder's settings.
         */
        public DialogInput getDialog() {
            if (!CheckUtils.isNull(dialog)) {
                return dialog;
            }
            return new DialogInput(RuntimeData.getInstance().getContext());
        }
    }


    public interface InputConfirmListener {
        void onClick(DialogInput dlg, String inputText);
    }
}
