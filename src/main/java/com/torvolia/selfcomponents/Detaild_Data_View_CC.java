/*
 * Renders a list of area configs as a vertical stack of blocks, each with a title, a container of
 * line rows and an optional bottom note. A line row can show plain content, clickable trailing
 * text, an image, a true/false icon, a percent bar or a right-side button, and it can be followed
 * by a nested block of areas. setConfig stores the list and rebuilds the views through
 * bindConfigData and Create_ExtLL, and getCopyText walks the same list to produce plain text.
 * Span, button and row clicks go through three private dispatchers to the callback given to
 * setOnClickCall, and they are dropped while no callback is set.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.common.Detaild_Line_Oper_Callback;
import com.torvolia.common.PMethod;
import com.torvolia.common.struct.Detaild_Area_Config;
import com.torvolia.common.struct.Detaild_Line_Config;
import com.torvolia.common.struct.Detaild_Line_Config_ExtArea;
import com.torvolia.renrenchaxun.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Both constructors call initView, so rootView exists before setConfig can rebuild the content.
 */
public class Detaild_Data_View_CC extends LinearLayout{

    private LinearLayout rootView;

    public boolean[] viewAdded = new boolean[]{false,false};

    /**
     * The context is kept for every later inflate and for Glide image loads.
     */
    public Context ctx;

    /**
     * This callback may be null. Each click dispatcher checks for null before calling it.
     */
    private Detaild_Line_Oper_Callback oper_click;

    /**
     * Only the reference is kept. getCopyText reads the list when it is called, but the views
     * change only when setConfig runs again.
     */
    private List<Detaild_Area_Config> daConfig;

    public Detaild_Data_View_CC(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        initView();
    }

    public Detaild_Data_View_CC(Context context) {
        super(context);
        ctx = context;
        initView();
    }
    /**
     * With attachToRoot set to true, inflate returns the root it was given, which is this view. So
     * rootView is this LinearLayout, and the inflated layout's children become its own.
     */
    private void initView(){
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.START);
        rootView = (LinearLayout)LayoutInflater.from(this.getContext()).inflate(R.layout.item_querydetaild_rootview, this,true);
    }

    /**
     * A view that already has a parent cannot be added again, so it is first removed from any
     * current parent. It is then appended after the last child, full width and content height.
     */
    public void attachToParentFrame(LinearLayout parentLayout) {
        if (this.getParent() != null) {
            ((ViewGroup) this.getParent()).removeView(this);
        }
        // 创建布局参数，保持MATCH_PARENT
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );

        // 添加到目标布局
        parentLayout.addView(this, parentLayout.getChildCount(), params);
    }

    /**
     * Does nothing when the view has no parent.
     */
    public void detachFromParent() {
        if (this.getParent() != null) {
            ((ViewGroup) this.getParent()).removeView(this);
        }
    }

    public void setOnClickCall(Detaild_Line_Oper_Callback callback){
        this.oper_click = callback;
    }


    /**
     * Replaces the stored list and rebuilds at once. A null list leaves the current views
     * unchanged, because bindConfigData skips null.
     */
    public void setConfig(List<Detaild_Area_Config> config) {
        daConfig = config;
        bindConfigData();
    }

    /**
     * Builds text in the same order as the views. For each area it writes the area title, then one
     * "title+content" line per row, then a blank line. For example, an area "A" with one row
     * titled "x：" and content "1" gives "A\nx：1\n\n". A null title or content is appended as the
     * text null. A null list returns an empty string.
     */
    public String getCopyText(){
        StringBuilder Sb = new StringBuilder();
        if(daConfig != null){
            for (int i = 0; i < daConfig.size(); i++) {
                List<Detaild_Line_Config> lines = daConfig.get(i).getLines();
                Sb.append(daConfig.get(i).getAreaTitle()).append("\n");
                for (int j = 0; lines != null && j < lines.size(); j++) {
                    Detaild_Line_Config line = lines.get(j);
                    // Type 1 rows hold an image path in their content, so they are left out of the
                    // copied text.
                    if(line.getExtType() != 1){
                        Sb.append(line.getTitle()).append(line.getContent()).append("\n");
                    }

                    // A nested block is copied only when it is shown on screen. All of its rows
                    // are copied whatever their type, and a blank line follows the nested block
                    // only if it had at least one area.
                    if(line.getExtType() == 3 && line.isExtAreaShow){
                        Detaild_Line_Config_ExtArea extArea = line.getExArea();
                        if(extArea != null && extArea.getAreaConfig() != null && extArea.getAreaConfig().size() > 0){
                            List<Detaild_Area_Config> extlist = extArea.getAreaConfig();
                            for (int k = 0; k < extlist.size(); k++) {
                                Sb.append(extlist.get(k).getAreaTitle()).append("\n");
                                List<Detaild_Line_Config> TaL = extlist.get(k).getLines();
                                for (int l = 0; TaL != null && l < TaL.size(); l++) {
                                    Detaild_Line_Config line1 = TaL.get(l);
                                    Sb.append(line1.getTitle()).append(line1.getContent()).append("\n");
                                }
                            }
                            Sb.append("\n");
                        }
                    }
                }
                Sb.append("\n");
            }
            return Sb.toString();
        }else{
            return "";
        }
    }

    /**
     * Rebuilds everything from daConfig. For each area the title, the lines container and the
     * optional bottom note are added in that order. The gradient_bg flag picks the "_c" variant
     * layouts for both the container and each of its rows.
     */
    private void bindConfigData() {
        if(daConfig != null){
            // 清空原有视图
            rootView.removeAllViews();

            for (int i = 0; i < daConfig.size(); i++) {
                Detaild_Area_Config areaConfig = daConfig.get(i);

                // 创建title布局
                RelativeLayout titleLayout = (RelativeLayout) LayoutInflater.from(ctx)
                        .inflate(R.layout.item_querydetaild_line_title,rootView,false);
                TextView titleTextView = titleLayout.findViewById(R.id.detaildline_title);
                // An empty title only hides the text view. The title layout is still added, so the
                // block keeps its slot.
                if(!PMethod.isEmpty(areaConfig.getAreaTitle()))
                {titleTextView.setText(areaConfig.getAreaTitle());}
                else
                {titleTextView.setVisibility(View.GONE);}
                // The bottom note is inflated only for non-empty text. It stays null otherwise,
                // and that null is checked before it is added.
                RelativeLayout bottLayout = null;
                if(!PMethod.isEmpty(areaConfig.getAreaBottomText())){
                    bottLayout = (RelativeLayout) LayoutInflater.from(ctx)
                            .inflate(R.layout.item_querydetaild_llareat_bottext,rootView,false);
                    TextView bottomtxtView = bottLayout.findViewById(R.id.detaildline_bottext);
                    bottomtxtView.setText(areaConfig.getAreaBottomText());
                }

                LinearLayout linesLayout;
                if(areaConfig.gradient_bg)
                {linesLayout = (LinearLayout) LayoutInflater.from(ctx)
                            .inflate(R.layout.item_querydetaild_llareat_c,rootView,false);}
                else
                {linesLayout = (LinearLayout) LayoutInflater.from(ctx)
                            .inflate(R.layout.item_querydetaild_llareat,rootView,false);}

                List<Detaild_Line_Config> lines = areaConfig.getLines();
                if(lines != null && lines.size() > 0){
                    for (int j = 0; j < lines.size(); j++) {
                        Detaild_Line_Config line = lines.get(j);
                        LinearLayout lineTextLayout;
                        if(areaConfig.gradient_bg)
                        {lineTextLayout = (LinearLayout) LayoutInflater.from(ctx)
                                    .inflate(R.layout.item_querydetaild_line_text_c,linesLayout,false);}
                        else
                        {lineTextLayout = (LinearLayout) LayoutInflater.from(ctx)
                                    .inflate(R.layout.item_querydetaild_line_text,linesLayout,false);}

                        TextView label = lineTextLayout.findViewById(R.id.detaildline_label);
                        TextView text = lineTextLayout.findViewById(R.id.detaildline_text);
                        ImageView textImg =  lineTextLayout.findViewById(R.id.detaildline_text_imgcontext);
                        Button ImgBtn = lineTextLayout.findViewById(R.id.detaildline_btn_right);
                        // Only top-level rows can show the dashed top line. Create_ExtLL never
                        // reads this flag.
                        if(line.isSetBackColor){
                            View dashlineView = lineTextLayout.findViewById(R.id.top_dash_line);
                            dashlineView.setVisibility(VISIBLE);
                        }
                        label.setText(line.getTitle());
                        text.setTag(line.getFieldKey());

                        // The clickable span covers only the click text appended after the
                        // content. For example, content "12" (length 2) and click text "More"
                        // (length 4) give "12More" with a span from 2 to 6. A click reports the
                        // field key and the content, not the click text.
                        if(!PMethod.isEmpty(line.getClickText())){
                            int summaryStartIndex = line.getContent().length();
                            int summaryEndIndex = line.getClickText().length();
                            String value = line.getContent()+line.getClickText();
                            SpannableString ss = new SpannableString(value);

                            ss.setSpan(new TextClickSpan(line.getFieldKey(),line.getContent(), this::handleClick),
                                    summaryStartIndex, summaryStartIndex + summaryEndIndex,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            text.setText(ss);
                            // A ClickableSpan receives taps only when the TextView has
                            // LinkMovementMethod. The transparent highlight stops the span from
                            // being tinted while it is pressed.
                            text.setMovementMethod(LinkMovementMethod.getInstance());
                            text.setHighlightColor(Color.TRANSPARENT);
                        }else{
                            if(line.getExtType() == 1){
                                textImg.setVisibility(VISIBLE);
                                text.setVisibility(GONE);
                                String imgPath = line.getContent();
                                if(!PMethod.isEmpty(imgPath) && imgPath.length() > 7){
                                    if(imgPath.startsWith("//")){
                                        imgPath = "https:"+imgPath;
                                    }
                                    Glide.with(ctx)
                                            .load(imgPath)
                                            .placeholder(R.drawable.ic_loading)
                                            .error(R.drawable.ic_load)
                                            .into(textImg);
                                }
                            }else{
                                text.setText(line.getContent());
                                // Type 3 still shows its content text and adds an icon chosen by
                                // getExtBool.
                                if(line.getExtType() == 3){
                                    ImageView boolStar = lineTextLayout.findViewById(R.id.detaildline_text_imgicon);
                                    boolStar.setVisibility(View.VISIBLE);
                                    if(line.getExtBool())
                                    {boolStar.setImageResource(R.drawable.ic_bool_true);}
                                    else
                                    {boolStar.setImageResource(R.drawable.ic_bool_false);}
                                }
                                else if (line.getExtType() == 2) {
                                    String percentStr = line.getContent().replace("%","");
                                    if(PMethod.isInteger(percentStr))
                                    {
                                        FrameLayout progressLayout = lineTextLayout.findViewById(R.id.progress_frame);
                                        progressLayout.setVisibility(View.VISIBLE);
                                        setPercentProgress(progressLayout,Integer.parseInt(percentStr));
                                    }
                                }
                            }
                        }

                        // The button keeps its layout's default label unless custom text is given.
                        // A click passes the button, the field key and the row content.
                        if(line.getIsShowOper()){
                            ImgBtn.setVisibility(VISIBLE);
                            if(!PMethod.isEmpty(line.getRightBtnText())){
                                ImgBtn.setText(line.getRightBtnText());
                            }
                            ImgBtn.setOnClickListener(v -> right_btn_click(ImgBtn,line.getFieldKey(),line.getContent()));
                        }else{
                            ImgBtn.setVisibility(GONE);
                        }
                        // Only type 3 rows are clickable as a whole, and they report getExtValue
                        // rather than the content.
                        if(line.getExtType() == 3){
                            lineTextLayout.setOnClickListener(v-> line_click(v,line.getFieldKey(),line.getExtValue()));
                        }
                        linesLayout.addView(lineTextLayout);
                        // The nested block is added directly after its row inside the same lines
                        // container. A null extArea is handled by Create_ExtLL, which then shows
                        // the empty message.
                        if(line.getExtType() == 3 && line.isExtAreaShow){
                            Detaild_Line_Config_ExtArea extArea = line.getExArea();
                            linesLayout.addView(Create_ExtLL(rootView,extArea,line.getFieldKey(),line.getTitle()));
                        }
                    }
                }
                rootView.addView(titleLayout);
                rootView.addView(linesLayout);
                if(bottLayout != null){rootView.addView(bottLayout);}
            }
        }
    }

    /**
     * Builds a nested block in a container tagged with the field key, and root is used only to
     * give it layout params. The row logic matches bindConfigData with these differences: the
     * title is set even when empty, there is no dashed line, image paths get no length check or
     * https prefix, and nested rows cannot nest again.
     */
    private LinearLayout Create_ExtLL(LinearLayout root,Detaild_Line_Config_ExtArea extArea,String FieldKey,String FieldTitle){

        List<Detaild_Area_Config> ConList = extArea != null ? extArea.getAreaConfig() : null;
        LinearLayout llareat = (LinearLayout) LayoutInflater.from(ctx)
                .inflate(R.layout.item_querydetaild_llareat_extll,root,false);
        llareat.setTag(FieldKey);
        if(ConList != null && ConList.size() > 0){
            for (int i = 0; i < ConList.size(); i++) {
                Detaild_Area_Config areaConfig = ConList.get(i);

                // 创建title布局
                RelativeLayout titleLayout = (RelativeLayout) LayoutInflater.from(ctx)
                        .inflate(R.layout.item_querydetaild_line_title,llareat,false);
                TextView titleTextView = titleLayout.findViewById(R.id.detaildline_title);
                // Unlike the top level, an empty title here is set as empty text instead of being
                // hidden.
                titleTextView.setText(areaConfig.getAreaTitle());

                RelativeLayout bottLayout = null;
                if(!PMethod.isEmpty(areaConfig.getAreaBottomText())){
                    bottLayout = (RelativeLayout) LayoutInflater.from(ctx)
                            .inflate(R.layout.item_querydetaild_llareat_bottext, llareat,false);
                    TextView bottomtxtView = bottLayout.findViewById(R.id.detaildline_bottext);
                    bottomtxtView.setText(areaConfig.getAreaBottomText());
                }

                LinearLayout linesLayout;
                if(areaConfig.gradient_bg)
                {linesLayout = (LinearLayout) LayoutInflater.from(ctx)
                            .inflate(R.layout.item_querydetaild_llareat_c, llareat,false);}
                else
                {linesLayout = (LinearLayout) LayoutInflater.from(ctx)
                            .inflate(R.layout.item_querydetaild_llareat, llareat,false);}

                List<Detaild_Line_Config> lines = areaConfig.getLines();
                if(lines != null && lines.size() > 0){
                    for (int j = 0; j < lines.size(); j++) {
                        Detaild_Line_Config line = lines.get(j);
                        LinearLayout lineTextLayout;
                        if(areaConfig.gradient_bg)
                        {
                            lineTextLayout = (LinearLayout) LayoutInflater.from(ctx)
                                    .inflate(R.layout.item_querydetaild_line_text_c,linesLayout,false);
                        }else{
                            lineTextLayout = (LinearLayout) LayoutInflater.from(ctx)
                                    .inflate(R.layout.item_querydetaild_line_text,linesLayout,false);
                        }

                        TextView label = lineTextLayout.findViewById(R.id.detaildline_label);
                        TextView text = lineTextLayout.findViewById(R.id.detaildline_text);
                        ImageView textImg =  lineTextLayout.findViewById(R.id.detaildline_text_imgcontext);
                        Button ImgBtn = lineTextLayout.findViewById(R.id.detaildline_btn_right);

                        label.setText(line.getTitle());
                        text.setTag(line.getFieldKey());

                        if(!PMethod.isEmpty(line.getClickText())){
                            int summaryStartIndex = line.getContent().length();
                            int summaryEndIndex = line.getClickText().length();
                            String value = line.getContent()+line.getClickText();
                            SpannableString ss = new SpannableString(value);

                            ss.setSpan(new TextClickSpan(line.getFieldKey(),line.getContent(), this::handleClick),
                                    summaryStartIndex, summaryStartIndex + summaryEndIndex,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            text.setText(ss);
                            text.setMovementMethod(LinkMovementMethod.getInstance());
                            text.setHighlightColor(Color.TRANSPARENT);
                        }else{
                            if(line.getExtType() == 1){
                                textImg.setVisibility(VISIBLE);
                                text.setVisibility(GONE);
                                String imgPath = line.getContent();
                                // The raw path is logged before Glide is given it unchanged.
                                Log.w("ImgPath",imgPath);
                                Glide.with(ctx)
                                        .load(imgPath)
                                        .placeholder(R.drawable.ic_loading)
                                        .error(R.drawable.ic_load)
                                        .into(textImg);
                            }else{
                                text.setText(line.getContent());
                                if(line.getExtType() == 3){
                                    ImageView boolStar = lineTextLayout.findViewById(R.id.detaildline_text_imgicon);
                                    boolStar.setVisibility(View.VISIBLE);
                                    if(line.getExtBool())
                                    {boolStar.setImageResource(R.drawable.ic_bool_true);}
                                    else
                                    {boolStar.setImageResource(R.drawable.ic_bool_false);}
                                }
                                else if (line.getExtType() == 2) {
                                    String percentStr = line.getContent().replace("%","");
                                    if(PMethod.isInteger(percentStr))
                                    {
                                        FrameLayout progressLayout = lineTextLayout.findViewById(R.id.progress_frame);
                                        progressLayout.setVisibility(View.VISIBLE);
                                        setPercentProgress(progressLayout,Integer.parseInt(percentStr));
                                    }
                                }
                            }
                        }

                        if(line.getIsShowOper()){
                            ImgBtn.setVisibility(VISIBLE);
                            if(!PMethod.isEmpty(line.getRightBtnText())){
                                ImgBtn.setText(line.getRightBtnText());
                            }
                            ImgBtn.setOnClickListener(v -> right_btn_click(ImgBtn,line.getFieldKey(),line.getContent()));
                        }else{
                            ImgBtn.setVisibility(GONE);
                        }
                        if(line.getExtType() == 3){
                            lineTextLayout.setOnClickListener(v-> line_click(v,line.getFieldKey(),line.getExtValue()));
                        }
                        linesLayout.addView(lineTextLayout);
                    }
                }
                llareat.addView(titleLayout);
                llareat.addView(linesLayout);
                if(bottLayout != null){llareat.addView(bottLayout);}
            }
            return llareat;
        }else{
            // With no areas, the container shows a message built from the parent row's title.
            // Full-width colons are removed and "暂无" is prefixed, so "记录：" becomes "暂无记录".
            TextView exttext = llareat.findViewById(R.id.querydetaild_extarea_none);
            String showTitle = FieldTitle.replace("：","");
            showTitle = "暂无" + showTitle;
            exttext.setText(String.valueOf(showTitle));
            exttext.setVisibility(VISIBLE);
            return llareat;
        }
    }

    /**
     * Clamps the percent to 0..100, so -5 becomes 0 and 130 becomes 100. The width is set in a
     * posted task because getMeasuredWidth is 0 before layout. For example, a 300 px frame at 45%
     * gives 300*45/100.0 = 135.0, so the fill is 135 px. The label also updates only when the task
     * runs.
     */
    public void setPercentProgress(View progressView, int percent) {
        // 限制百分比在0-100之间
        if (percent < 0) percent = 0;
        if (percent > 100) percent = 100;

        View progressFill = progressView.findViewById(R.id.progress_fill);
        TextView tv_percent_text = progressView.findViewById(R.id.tv_percent_text);

        final int finalPercent = percent;

        progressView.post(() -> {
            // 计算进度条应该填充的宽度
            int totalWidth = progressView.getMeasuredWidth();
            double fillWidth = totalWidth * finalPercent / 100.0;

            // 设置填充部分的宽度
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                    progressFill.getLayoutParams();
            params.width = (int) fillWidth;
            progressFill.setLayoutParams(params);

            // 更新文字显示
            tv_percent_text.setText(finalPercent + "%");
        });
    }

    /**
     * Handles clicks on type 3 rows by passing the row view, the field key and the ext value.
     */
    private void line_click(View view,String Field,String extValue){
        if (oper_click != null) {
            oper_click.clickLinel(view,Field,extValue);
        }
    }

    /**
     * Handles clicks on the right-side button by passing the button itself as the view.
     */
    private void right_btn_click(View view,String Field,String Fvalue){
        if (oper_click != null) {
            oper_click.clickBtnOper(view, Field, Fvalue);
        }
    }

    /**
     * Receives span clicks. No view is passed on to the callback here.
     */
    private void handleClick(String Field,String Fvalue) {
        if (oper_click != null) {
            oper_click.clickTextOper(Field, Fvalue);
        }
    }

    /**
     * Captures the field key and content when the row is bound, and hands them back on click
     * through the listener. Here that listener is the outer view's handleClick.
     */
    private static class TextClickSpan extends ClickableSpan {
        public interface OnClickListener {
            void onClick(String Field,String Fvalue);
        }

        private final String tag;
        private final String Fvalue;
        private final OnClickListener listener;

        private TextClickSpan(String Field,String Fvalue, OnClickListener listener) {
            this.tag = Field;
            this.Fvalue = Fvalue;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(tag, Fvalue);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The super call applies the theme link color and underline. The two lines after it
            // override both.
            super.updateDrawState(ds);
            ds.setColor(0xFF0055CC); // 设置链接颜色
            ds.setUnderlineText(false); // 去掉下划线
        }
    }
}
