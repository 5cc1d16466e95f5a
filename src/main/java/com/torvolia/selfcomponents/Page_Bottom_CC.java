/*
 * A RelativeLayout that inflates cc_page_bottom into itself from each of its three constructors,
 * so it works from code or from XML and adds no other behaviour.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.torvolia.renrenchaxun.R;

public class Page_Bottom_CC extends RelativeLayout {
    public Page_Bottom_CC(Context context) {
        super(context);
        initView();
    }

    public Page_Bottom_CC(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    public Page_Bottom_CC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.cc_page_bottom, this, true);
    }
}
