/*
 * Builds a RadioGroup with one RadioButton per text id, each button's id set to its index, so the
 * checked id is the chosen position. Subclasses override onChoice to save it;
 * setOnCheckedChangeListener wraps the caller's listener so onChoice runs first.
 */
package com.daldato.lazyswipe.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A dialog of radio buttons whose ids are their positions; a choice is handed to onChoice before
 * the listener hears of it.
 */
class RadioGroupDialog extends Dialog {
    final RadioGroup choices;

    RadioGroupDialog(Context context, int[] texts, int checked) {
        super(context);
        choices = new RadioGroup(context);
        for (int i = 0; i < texts.length; i++) {
            RadioButton button = new RadioButton(context);
            // Three texts give ids 0, 1 and 2.
            button.setId(i);
            button.setText(texts[i]);
            choices.addView(button);
        }
        // A negative value, as ChoiceDialog passes, leaves nothing selected.
        if (checked >= 0) {
            choices.check(checked);
        }
        setContentView(choices);
    }

    /**
     * Called only from the wrapped listener; without setOnCheckedChangeListener it never runs.
     */
    void onChoice(int choice) {
    }

    public void setOnCheckedChangeListener(final RadioGroup.OnCheckedChangeListener listener) {
        choices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onChoice(checkedId);
                listener.onCheckedChanged(group, checkedId);
            }
        });
    }
}
