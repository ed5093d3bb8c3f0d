/*
 * Shows a dialog for editing one text value, with a close control, a commit control and an
 * optional length limit. The private constructor inflates the layout and wires the views, so the
 * Builder is the only way to create one, and its setters write into those views. onTextChanged
 * keeps commit enabled only while the input is non-empty. A commit tap hands the text to an
 * UpdateCommitListener and leaves dismissal to the caller.
 */
package com.app.yuewangame.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.hx.R;
import com.app.utils.CheckUtils;

public class DialogTalentUpdate extends Dialog implements TextWatcher, View.OnClickListener {

    private EditText contentInput;
    private View commitView;
    private TextView promptView;

    private DialogTalentUpdate(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(com.hi.sweet.main.R.layout.dialog_update_talent);
        initViews();
    }

    private void initViews() {
        promptView = findViewById(R.id.tv_prompt);
        View closeView = findViewById(com.hi.sweet.main.R.id.v_del);
        contentInput = findViewById(com.hi.sweet.main.R.id.et_description);
        commitView = findViewById(com.hi.sweet.main.R.id.v_commit);
        contentInput.addTextChangedListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close view is registered here; commit is wired by the Builder.
        switch (v.getId()) {
            case com.hi.sweet.main.R.id.v_del:
                dismiss();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No counter is shown, so the only effect of an edit is this enable toggle, e.g. deleting
        // the last character disables commit.
        if (s.length() > 0) {
            commitView.setEnabled(true);
        } else {
            commitView.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public static class Builder {
        DialogTalentUpdate dialog;

        public Builder(Context context) {
            dialog = new DialogTalentUpdate(context);
        }

        public Builder setPrompt(String prompt) {
            if (!CheckUtils.isNull(dialog)) {
                dialog.promptView.setText(prompt);
            }
            return this;
        }

        /**
         * setFilters replaces the input's whole filter array with this one LengthFilter, so any
         * filter set by the layout is dropped. With a length of 20, typed or pasted text is cut to
         * 20 characters.
         */
        public Builder setMaxLength(int length){
            if (!CheckUtils.isNull(dialog)) {
                InputFilter inputFilter=new InputFilter.LengthFilter(length);
                dialog.contentInput.setFilters(new InputFilter[]{inputFilter});
            }
            return this;
        }

        public Builder setOnCommitListener(final UpdateCommitListener listener) {
            if (!CheckUtils.isNull(dialog)) {
                dialog.commitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time; the listener gets an empty string whenever
                        // CheckUtils.isEmpty reports the text empty.
                        String description = dialog.contentInput.getText().toString();
                        listener.onCommit(CheckUtils.isEmpty(description) ? "" : description);
                    }
                });
            }
            return this;
        }

        public void dismissDialog() {
            if (!CheckUtils.isNull(dialog)) {
                dialog.dismiss();
            }
        }

        public void showDialog() {
            if (!CheckUtils.isNull(dialog)) {
                dialog.show();
            }
        }
    }

    public interface UpdateCommitListener {
        void onCommit(String inputText);
    }
}
