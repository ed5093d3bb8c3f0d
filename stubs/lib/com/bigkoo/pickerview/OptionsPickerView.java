/*
 * Stand-in for the Android-PickerView library (not available here): one or two wheels of options
 * in a dialog, handing on to the platform's NumberPicker.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<String> firstOptions;
    private List<List<String>> secondOptions;
    private int selected;
    private NumberPicker first;
    private NumberPicker second;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    private OptionsPickerView(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
    }

    /** The option the first wheel opens on. */
    public void setSelectOptions(int position) {
        selected = position;
    }

    public void setPicker(List<String> options) {
        setPicker(options, null);
    }

    public void setPicker(List<String> options, List<List<String>> subOptions) {
        this.firstOptions = options;
        this.secondOptions = subOptions;
    }

    /** Shows the wheels; OK hands the chosen positions to the listener. */
    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        first = wheel(firstOptions, selected);
        layout.addView(first);
        if (secondOptions != null) {
            // In this stub the second wheel opens on its first item, while the library's picker
            // also takes a starting position for it.
            second = wheel(secondOptions.get(first.getValue()), 0);
            layout.addView(second);
            first.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    List<String> items = secondOptions.get(newVal);
                    second.setDisplayedValues(null);
                    second.setMaxValue(items.size() - 1);
                    second.setDisplayedValues(items.toArray(new String[0]));
                    second.setValue(0);
                }
            });
        }
        new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The third position is always 0 here because this stub builds at most two
                        // wheels, while the library's picker can hand on a third wheel's choice.
                        listener.onOptionsSelect(first.getValue(), second == null ? 0 : second.getValue(), 0, first);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private NumberPicker wheel(List<String> items, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(items.size() - 1);
        picker.setDisplayedValues(items.toArray(new String[0]));
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The colour of the OK button; the platform dialog keeps its own. */
        public Builder setSubmitColor(int color) {
            return this;
        }

        /** The colour of the cancel button; the platform dialog keeps its own. */
        public Builder setCancelColor(int color) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
