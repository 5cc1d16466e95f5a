/*
 * Builds a screen of seven collapsible category sections, each made of a tappable header frame, a
 * flexbox of product buttons, a divider line and an arrow icon. onViewCreated loads the
 * configuration, binds the four views of every section, gives all headers one shared listener and
 * then fills each flexbox with buttons for category numbers 1 to 7. Tapping a header collapses
 * every other section and toggles the tapped one, so at most one section is open after any header
 * tap. Tapping a product button opens the product page for that button's category number and buy
 * type.
 */
package com.torvolia.renrenchaxun;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torvolia.common.AppPeiZhi;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.struct.PeiZhi_Config;
import com.torvolia.common.struct.PeiZhi_ControlList;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class CategoryFragment extends Fragment {


    /**
     * Root view kept from onViewCreated; its context is used to inflate buttons, load the arrow
     * drawables and start navigation.
     */
    private View act_view;

    /**
     * Header frames, one per section; all share the categorytitleclick listener and are told apart
     * only by their view tags.
     */
    private FrameLayout cateogry_mobile_f,cateogry_idcard_f,cateogry_che_f,
            cateogry_qiye_f,cateogry_court_f,cateogry_bankcard_f,
            cateogry_vehicle_f;
    /**
     * Flexboxes that receive the generated product buttons; their visibility is what marks a
     * section as open or closed.
     */
    private FlexboxLayout cateogry_mobile_l,cateogry_idcard_l,cateogry_che_l,
            cateogry_qiye_l,cateogry_court_l,cateogry_bankcard_l,
                    cateogry_vehicle_l;
    /**
     * Divider lines, shown and hidden together with the flexbox of the same section.
     */
    private View cateogry_mobile_line,cateogry_idcard_line,cateogry_che_line,
            cateogry_qiye_line,cateogry_court_line,cateogry_bankcard_line,
            cateogry_vehicle_line;
    /**
     * Arrow icons, set to the right-pointing drawable when a section closes and to the
     * bottom-pointing drawable when it opens.
     */
    private ImageView cateogry_mobile_iv,cateogry_idcard_iv,cateogry_che_iv,
            cateogry_qiye_iv,cateogry_court_iv,cateogry_bankcard_iv,
            cateogry_vehicle_iv;

    /**
     * Configuration that setCategoryLinear reads, so it must be assigned before intiView runs.
     */
    private PeiZhi_Config peizhi = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        act_view = view;
        peizhi = AppPeiZhi.getPeiZhiConfig(act_view.getContext());
        PMethod.setCustomTitleBarBgColor(act_view.findViewById(R.id.mine_top));

        // Every section binds its frame, flexbox, line and icon here; the last three are passed
        // together to close_item and itemClickChuli, so all four must be found before any header
        // can be tapped.
        cateogry_mobile_f = act_view.findViewById(R.id.cateogry_mobile_f);
        cateogry_mobile_l = act_view.findViewById(R.id.cateogry_mobile_l);
        cateogry_mobile_line = act_view.findViewById(R.id.cateogry_mobile_line);
        cateogry_mobile_iv = act_view.findViewById(R.id.cateogry_mobile_iv);
        cateogry_mobile_f.setOnClickListener(categorytitleclick);

        cateogry_idcard_f = act_view.findViewById(R.id.cateogry_idcard_f);
        cateogry_idcard_l = act_view.findViewById(R.id.cateogry_idcard_l);
        cateogry_idcard_line = act_view.findViewById(R.id.cateogry_idcard_line);
        cateogry_idcard_iv = act_view.findViewById(R.id.cateogry_idcard_iv);
        cateogry_idcard_f.setOnClickListener(categorytitleclick);

        cateogry_che_f = act_view.findViewById(R.id.cateogry_che_f);
        cateogry_che_l = act_view.findViewById(R.id.cateogry_che_l);
        cateogry_che_line = act_view.findViewById(R.id.cateogry_che_line);
        cateogry_che_iv = act_view.findViewById(R.id.cateogry_che_iv);
        cateogry_che_f.setOnClickListener(categorytitleclick);

        cateogry_vehicle_f = act_view.findViewById(R.id.cateogry_vehicle_f);
        cateogry_vehicle_l = act_view.findViewById(R.id.cateogry_vehicle_l);
        cateogry_vehicle_line = act_view.findViewById(R.id.cateogry_vehicle_line);
        cateogry_vehicle_iv = act_view.findViewById(R.id.cateogry_vehicle_iv);
        cateogry_vehicle_f.setOnClickListener(categorytitleclick);

        cateogry_court_f = act_view.findViewById(R.id.cateogry_court_f);
        cateogry_court_l = act_view.findViewById(R.id.cateogry_court_l);
        cateogry_court_line = act_view.findViewById(R.id.cateogry_court_line);
        cateogry_court_iv = act_view.findViewById(R.id.cateogry_court_iv);
        cateogry_court_f.setOnClickListener(categorytitleclick);

        cateogry_qiye_f = act_view.findViewById(R.id.cateogry_qiye_f);
        cateogry_qiye_l = act_view.findViewById(R.id.cateogry_qiye_l);
        cateogry_qiye_line = act_view.findViewById(R.id.cateogry_qiye_line);
        cateogry_qiye_iv = act_view.findViewById(R.id.cateogry_qiye_iv);
        cateogry_qiye_f.setOnClickListener(categorytitleclick);

        cateogry_bankcard_f = act_view.findViewById(R.id.cateogry_bankcard_f);
        cateogry_bankcard_l = act_view.findViewById(R.id.cateogry_bankcard_l);
        cateogry_bankcard_line = act_view.findViewById(R.id.cateogry_bankcard_line);
        cateogry_bankcard_iv = act_view.findViewById(R.id.cateogry_bankcard_iv);
        cateogry_bankcard_f.setOnClickListener(categorytitleclick);

        // Runs last so that peizhi and every flexbox field are already set when the buttons are
        // generated.
        intiView();
    }

    //标题栏点击事件
    public View.OnClickListener categorytitleclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must be one of the seven strings checked below; any other tag makes
            // close_all collapse every section while no branch opens one, and a header with no tag
            // throws a NullPointerException from toString.
            String strtag = v.getTag().toString();
            // Closing the other sections first, while skipping the tapped one, is what lets the
            // toggle below work: if the tapped section were closed too, itemClickChuli would
            // always find it GONE and reopen it, so an open section could never be collapsed by
            // its own header.
            close_all(strtag);
            Log.w("strtag",strtag);
            if(strtag.equals("mobile"))
            {
                itemClickChuli(cateogry_mobile_l,cateogry_mobile_line,cateogry_mobile_iv);
            }
            else if(strtag.equals("idcard"))
            {
                itemClickChuli(cateogry_idcard_l,cateogry_idcard_line,cateogry_idcard_iv);
            }
            else if(strtag.equals("che"))
            {
                itemClickChuli(cateogry_che_l,cateogry_che_line,cateogry_che_iv);
            }
            else if(strtag.equals("vehicle"))
            {
                itemClickChuli(cateogry_vehicle_l,cateogry_vehicle_line,cateogry_vehicle_iv);
            }
            else if(strtag.equals("court"))
            {
                itemClickChuli(cateogry_court_l,cateogry_court_line,cateogry_court_iv);
            }
            else if(strtag.equals("qiye"))
            {
                itemClickChuli(cateogry_qiye_l,cateogry_qiye_line,cateogry_qiye_iv);
            }
            else if(strtag.equals("bankcard"))
            {
                itemClickChuli(cateogry_bankcard_l,cateogry_bankcard_line,cateogry_bankcard_iv);
            }
        }
    };

    //初始化列表视图
    private void intiView()
    {
        // The numbers 1 to 7 are the keys looked up in the configuration and later passed to the
        // product page, so each flexbox must stay paired with the number whose products it should
        // show.
        setCategoryLinear(1,cateogry_mobile_l);
        setCategoryLinear(2,cateogry_idcard_l);
        setCategoryLinear(3,cateogry_che_l);
        setCategoryLinear(4,cateogry_vehicle_l);
        setCategoryLinear(5,cateogry_court_l);
        setCategoryLinear(6,cateogry_qiye_l);
        setCategoryLinear(7,cateogry_bankcard_l);
    }

    //生成当前类别的产品按钮
    private void setCategoryLinear(final int categoryint,final FlexboxLayout fl)
    {
        // A null or empty list adds no buttons; the section still opens and closes, but shows
        // nothing.
        List<PeiZhi_ControlList> templist = peizhi.getControllist_for_category(categoryint);

        if(templist != null && templist.size() > 0)
        {
            for(int i = 0;i < templist.size();i++)
            {
                PeiZhi_ControlList pkl = templist.get(i);
                LayoutInflater inflater = LayoutInflater.from(act_view.getContext());
                View itembtn = inflater.inflate(R.layout.btn_homecategory_button,fl,false);
                Button cbtn = itembtn.findViewById(R.id.skb_btn_mobang);
                cbtn.setText(pkl.getControlname());
                // For category 3 and buy type 12 the tag is "3,12"; the tag is only logged,
                // because the handler receives category and buy type from the values the lambda
                // captured rather than by parsing the tag.
                cbtn.setTag(categoryint+","+pkl.getBuytype());
                cbtn.setOnClickListener(v -> {
                    String strtag = v.getTag().toString();
                    handleBtnClick(strtag,categoryint, pkl.getBuytype());
                });
                fl.addView(cbtn);
            }
        }
    }

    //产品按钮点击事件
    private void handleBtnClick(String strtag, int category, int buytype) {
        Log.w("pos",strtag + "," + category + "," + buytype);
        // Navigation uses only category and buytype; strtag appears in the log line alone.
        Page_Go.Go_Product_Page(act_view.getContext(),category,buytype);
    }


    //关闭所有
    private void close_all(String tags)
    {
        if(!tags.equals("mobile"))
        {
            close_item(cateogry_mobile_l,cateogry_mobile_line, cateogry_mobile_iv);
        }
        if(!tags.equals("idcard"))
        {
            close_item(cateogry_idcard_l,cateogry_idcard_line, cateogry_idcard_iv);
        }
        if(!tags.equals("che"))
        {
            close_item(cateogry_che_l,cateogry_che_line, cateogry_che_iv);
        }
        if(!tags.equals("vehicle"))
        {
            close_item(cateogry_vehicle_l,cateogry_vehicle_line, cateogry_vehicle_iv);
        }
        if(!tags.equals("court"))
        {
            close_item(cateogry_court_l,cateogry_court_line, cateogry_court_iv);
        }
        if(!tags.equals("qiye"))
        {
            close_item(cateogry_qiye_l,cateogry_qiye_line, cateogry_qiye_iv);
        }
        if(!tags.equals("bankcard"))
        {
            close_item(cateogry_bankcard_l,cateogry_bankcard_line, cateogry_bankcard_iv);
        }
    }


    //单项折叠
    private void close_item(FlexboxLayout fl, View line, ImageView iv)
    {
        // Calling this on a section that is already closed changes nothing visible, which is why
        // close_all can call it on every non-tapped section without checking.
        fl.setVisibility( View.GONE);
        line.setVisibility( View.GONE);
        iv.setImageDrawable(ContextCompat.getDrawable(act_view.getContext(),R.drawable.ic_right_kuohao));
    }

    //点击子项折叠或展开
    public void itemClickChuli(FlexboxLayout fl, View line, ImageView iv)
    {
        // Only GONE counts as closed; a flexbox left VISIBLE or INVISIBLE is treated as open and
        // gets collapsed.
        if (fl.getVisibility() == View.GONE)
        {
            fl.setVisibility( View.VISIBLE);
            line.setVisibility( View.VISIBLE);
            iv.setImageDrawable(ContextCompat.getDrawable(act_view.getContext(),R.drawable.ic_bottom_kuohao));
        }
        else
        {
            fl.setVisibility( View.GONE);
            line.setVisibility( View.GONE);
            iv.setImageDrawable(ContextCompat.getDrawable(act_view.getContext(),R.drawable.ic_right_kuohao));
        }
    }
}
