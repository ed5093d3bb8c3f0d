/*
 * Shows a dialog for entering a description, with an 18-character counter, a close control and a
 * commit control. The private constructor inflates the layout and wires the views, so instances
 * come only from the Builder, whose setters write into those views. Edits drive onTextChanged. A
 * commit tap passes the text to a DescriptionCommitListener without closing the dialog, and the
 * caller closes it through dismissDialog.
 */
package com.app.yuewangame.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.hx.R;
import com.app.utils.CheckUtils;

public class DialogTalentDescription extends Dialog implements TextWatcher, View.OnClickListener {

    private EditText descriptionInput;
    private TextView restCountView;
    private View commitView;
    private TextView promptView;

    private DialogTalentDescription(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(com.hi.sweet.main.R.layout.dialog_description_talent);
        initViews();
    }

    private void initViews() {
        promptView=findViewById(R.id.tv_prompt);
        View closeView = findViewById(com.hi.sweet.main.R.id.v_del);
        descriptionInput = findViewById(com.hi.sweet.main.R.id.et_description);
        commitView = findViewById(com.hi.sweet.main.R.id.v_commit);
        restCountView = findViewById(com.hi.sweet.main.R.id.tv_rest_count);
        descriptionInput.addTextChangedListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close view is registered with this handler, so dismiss is the only action here;
        // commit is wired by the Builder's listener.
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
        // For example, seven characters show "7/18" with commit enabled, and an empty field
        // disables commit.
        if (s.length() > 0) {
            commitView.setEnabled(true);
        } else {
            commitView.setEnabled(false);
        }
        restCountView.setText(s.length() + "/18");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public static class Builder {
        DialogTalentDescription dialog;

        public Builder(Context context) {
            dialog = new DialogTalentDescription(context);
        }

        public Builder setHint(String hint) {
            if (!CheckUtils.isNull(dialog)) {
                dialog.descriptionInput.setHint(hint);
            }
            return this;
        }

        public Builder setPrompt(String prompt){
            if (!CheckUtils.isNull(dialog)) {
                dialog.promptView.setText(prompt);
            }
            return this;
        }




        /**
         * Until this is called, the commit view has no click handler. The text is read at tap
         * time, and the listener gets an empty string whenever CheckUtils.isEmpty reports it
         * empty, otherwise the text as typed.
         */
        public Builder setOnCommitListener(final DescriptionCommitListener listener) {
            if (!CheckUtils.isNull(dialog)) {
                dialog.commitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String description = dialog.descriptionInput.getText().toString();
                        listener.onCommit(CheckUtils.isEmpty(description)?"":description);
                    }
                });
            }
            return this;
        }

        /**
         * Returns void, so this method and showDialog end a setter chain.
         */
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

    public interface DescriptionCommitListener {
        void onCommit(String inputText);
    }


}
