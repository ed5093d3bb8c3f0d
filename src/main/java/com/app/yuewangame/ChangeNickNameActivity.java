/*
 * Edits one text field of an InfoForm and returns the form to the caller. The subclass hooks
 * getScreenTitle, getMaxLength, getValue and setValue choose the field, its title and its length
 * limit; here the field is the name, up to 12 characters. Saving writes the trimmed text into the
 * form and finishes with RESULT_OK and the form under "data".
 */
package com.app.yuewangame;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.app.activity.YWBaseActivity;
import com.app.form.InfoForm;
import com.hi.sweet.main.R;

/**
 * 修改昵称: one field; "保存" returns the InfoForm under "data" with RESULT_OK.
 */
public class ChangeNickNameActivity extends YWBaseActivity {
    protected EditText valueEdit;
    protected InfoForm form;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_field);
        // With no param, a fresh InfoForm is used, so saving still returns a form.
        form = (InfoForm) getParam();
        if (form == null) {
            form = new InfoForm();
        }
        valueEdit = (EditText) findViewById(R.id.edt_field_value);
        setTitle(getScreenTitle());
        // The length filter stops input past getMaxLength() characters, both when typing and when
        // pasting.
        valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength())});
        valueEdit.setText(getValue());
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before storing, so "  Amy " is saved as "Amy".
                setValue(valueEdit.getText().toString().trim());
                // Leaving by the back icon sets no result, so the caller gets RESULT_CANCELED and
                // no data.
                setResult(RESULT_OK, new Intent().putExtra("data", form));
                finish();
            }
        });
    }

    protected String getScreenTitle() {
        return "修改昵称";
    }

    protected int getMaxLength() {
        return 12;
    }

    protected String getValue() {
        return form.getName();
    }

    protected void setValue(String value) {
        form.setName(value);
    }
}
