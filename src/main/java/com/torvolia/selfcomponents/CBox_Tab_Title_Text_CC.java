/*
 * Renders a two-tab card. The first tab shows HTML text with its images pulled out into a stacked
 * list, an optional table built from HTML rows, and an optional extra title and HTML block. The
 * second tab shows one image. initView inflates the layout, caches the child views and opens on
 * tab 0, and switchTab toggles which group of views is visible. setHtmlText runs its steps in a
 * fixed order: clear the old images, collect every src URL, strip img tags, render the remaining
 * HTML, load the collected images through Glide, then rebuild the table and the extra block.
 * setTabImage loads the second tab's picture and keeps its source as the view tag for the
 * tap-to-preview handler.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.torvolia.common.HtmlUtil;
import com.torvolia.common.PMethod;
import com.torvolia.renrenchaxun.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CBox_Tab_Title_Text_CC extends LinearLayout {
    /**
     * Kept from the constructor and used as the context for the TableLayout, rows and cell views
     * created in buildTableFromHtml.
     */
    private Context thiscontext;
    private TextView tvTab1, tvTab2;
    private LinearLayout llImageContainer;
    private int currentTabIndex = 0;
    /**
     * html
     */
    private TextView tvHtmlContent;
    /**
     * 图片
     */
    private ImageView ivTabImage;

    /**
     * 收集本次 HTML 所有图片链接(每次更新 setHtmlText 都会清空)
     */
    private final List<String> imgUrlList = new ArrayList<>();
    private LinearLayout cbox_tab_ext_container;
    private LinearLayout cbox_tab_llTableContainer;//表格容器
    private TextView ext_tabletitle;//表格说明
    private TextView content_html_ext;//表格内容

    public CBox_Tab_Title_Text_CC(Context context) {
        super(context);
        thiscontext = context;
        initView();
    }
    public CBox_Tab_Title_Text_CC(Context context, AttributeSet attrs) {
        super(context, attrs);
        thiscontext = context;
        initView();
    }
    /**
     * 初始化布局、控件、默认显示第一个Tab
     */
    private void initView() {
        // attachToRoot is true, so the inflated children are added to this LinearLayout and the
        // returned rootView is this view itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.cc_layout_cbox_tab_text, this, true);
        tvTab1 = rootView.findViewById(R.id.cbox_tab_title_xuzhiname);
        tvTab2 = rootView.findViewById(R.id.cbox_tab_title_shiliname);
        llImageContainer = rootView.findViewById(R.id.cbox_tab_image_container);

        tvHtmlContent = rootView.findViewById(R.id.cbox_tab_text_content_html);
        ivTabImage = rootView.findViewById(R.id.cbox_tab_text_content_image);

        cbox_tab_ext_container = rootView.findViewById(R.id.cbox_tab_ext_container);
        cbox_tab_llTableContainer = rootView.findViewById(R.id.cbox_tab_llTableContainer);
        ext_tabletitle = rootView.findViewById(R.id.cbox_tab_text_content_ext_tabletitle);
        content_html_ext = rootView.findViewById(R.id.cbox_tab_text_content_html_ext);

        // 默认选中第一个
        switchTab(0);

        // Tab clicks go through the same switchTab used for the initial state, so selection, text
        // colour and visibility follow one set of rules.
        tvTab1.setOnClickListener(v -> switchTab(0));
        tvTab2.setOnClickListener(v -> switchTab(1));

        // 链接转可点击
        tvHtmlContent.setMovementMethod(LinkMovementMethod.getInstance());

        // 纯图片点击预览
        ivTabImage.setOnClickListener(v -> {
            // The tag is set only by setTabImage, so tapping before an image source was given does
            // nothing.
            Object tag = ivTabImage.getTag();
            if (tag != null) {
                ImagePreviewDialog_CC.show(getContext(), tag);
            }
        });
    }
    /**
     * 切换标签及对应的显示内容
     */
    private void switchTab(int index) {
        // Any index other than 0, not only 1, selects the second tab. The selected tab gets
        // setSelected(true) and white text, and the other tab gets dark grey text.
        currentTabIndex = index;
        if (index == 0) {
            tvTab1.setSelected(true);
            tvTab1.setTextColor(0xFFFFFFFF);
            tvTab2.setSelected(false);
            tvTab2.setTextColor(0xFF333333);
            // 显示 HTML、图片列表与扩展区，隐藏单图
            tvHtmlContent.setVisibility(View.VISIBLE);
            llImageContainer.setVisibility(VISIBLE);
            cbox_tab_ext_container.setVisibility(VISIBLE);
            ivTabImage.setVisibility(View.GONE);
        } else {
            tvTab1.setSelected(false);
            tvTab1.setTextColor(0xFF333333);
            tvTab2.setSelected(true);
            tvTab2.setTextColor(0xFFFFFFFF);
            // 显示 图片部分 模板 表结果 不显示
            tvHtmlContent.setVisibility(View.GONE);
            llImageContainer.setVisibility(View.GONE);
            cbox_tab_ext_container.setVisibility(View.GONE);
            ivTabImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public entry for callers, following the same rules as the tab clicks, so setTab(5) shows the
     * second tab.
     */
    public void setTab(int index) {
        switchTab(index);
    }
    // 恢复所有标签默认样式
    private void resetTabStyle() {
        tvTab1.setBackgroundResource(R.drawable.cbox_title_tab_title_normal);
        tvTab1.setTextColor(0xFFFF0000);
        tvTab2.setBackgroundResource(R.drawable.cbox_title_tab_title_normal);
        tvTab2.setTextColor(0xFFFF0000);
    }
    /**
     * 设置 html文本
     */
    public void setHtmlText(String HtmlText ){
        // Text-only form. It passes null for the table, title and extra HTML, which hides all
        // three.
        this.setHtmlText(HtmlText,null,null,null);
    }

    /**
     * HtmlText must be non-null, because it goes straight to Pattern.matcher and replaceAll. The
     * other three arguments may be null or empty, and their views are then hidden.
     */
    public void setHtmlText(String HtmlText,String tableHtml , String exttitle,String extHtml) {
        // ========== 清空旧数据 ==========
        imgUrlList.clear();
        // Clearing both the URL list and the container first keeps images from a previous call
        // from being shown twice.
        llImageContainer.removeAllViews();

        // ========== 第一步：提取 所有图片 URL ==========
        extractAllImageSrc(HtmlText);

        // ========== 第二步：删除 HTML 里所有图片标签 ==========
        String htmlWithoutImg = removeAllImgTag(HtmlText);

        // ========== 第三步：渲染 纯HTML（无图片） ==========
        Spanned spanned = Html.fromHtml(HtmlUtil.repairImageSrcProtocol(htmlWithoutImg), Html.FROM_HTML_MODE_COMPACT, null, null);
        // Images were removed before rendering, so this TextView shows only text and links, and
        // each picture appears once, in the list below.
        tvHtmlContent.setText(spanned);

        // ========== 第四步：把 所有图片 统一按顺序加载展示（自适应） ==========
        if (imgUrlList.isEmpty()) {
            // With no URLs the list is hidden. Otherwise it is shown and filled in the order the
            // src attributes appeared.
            llImageContainer.setVisibility(View.GONE);
        } else {
            llImageContainer.setVisibility(View.VISIBLE);
            addImagesToContainer();
        }

        // Old rows are removed first so that tables do not pile up across calls.
        this.cbox_tab_llTableContainer.removeAllViews();
        if (PMethod.isEmpty(extHtml) && PMethod.isEmpty(tableHtml)) {
            this.cbox_tab_llTableContainer.setVisibility(View.GONE);
        } else {
            this.cbox_tab_llTableContainer.setVisibility(View.VISIBLE);
        }
        // This block sets visibility again after the one above, so the container ends up visible
        // only when tableHtml is non-empty, whatever extHtml holds.
        if (!PMethod.isEmpty(tableHtml)) {
            this.renderAllHtmlTable(tableHtml);
            this.cbox_tab_llTableContainer.setVisibility(View.VISIBLE);
        } else {
            this.cbox_tab_llTableContainer.setVisibility(View.GONE);
        }
        if (!PMethod.isEmpty(exttitle)) {
            this.ext_tabletitle.setText(exttitle);
            this.ext_tabletitle.setVisibility(View.VISIBLE);
        } else {
            this.ext_tabletitle.setVisibility(View.GONE);
        }
        if (! PMethod.isEmpty(extHtml)) {
            // The extra HTML is rendered as given, without the image extraction or protocol repair
            // applied to the main text.
            Spanned extspanned = Html.fromHtml(extHtml, Html.FROM_HTML_MODE_COMPACT, null, null);
            this.content_html_ext.setText(extspanned);
            this.content_html_ext.setVisibility(View.VISIBLE);
        }else{
            this.content_html_ext.setVisibility(View.GONE);
        }
    }

    /** 加载并渲染 HTML 中的表格 */
    private void renderAllHtmlTable(String htmlTable) {
        // setHtmlText calls this only with non-empty text, so the early return matters only for
        // direct calls.
        if (PMethod.isEmpty(htmlTable)){
             this.cbox_tab_llTableContainer.setVisibility(View.GONE);
             return;
        }else{
            this.cbox_tab_llTableContainer.setVisibility(View.VISIBLE);
        }

        // 把 HTML 里的表格行全部转成 Android TableLayout
        TableLayout tableLayout = buildTableFromHtml(htmlTable);
        if (tableLayout != null) {
            //LinearLayout.LayoutParams 宽度和高度，0 顶，12外边距
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, not dp: 12 px above and below the table.
            params.setMargins(0, 12, 0, 12);
            this.cbox_tab_llTableContainer.addView(tableLayout, params);
        }

    }

    /** 解析 HTML table标签，生成Android 表格View */
    private TableLayout buildTableFromHtml(String htmlTable){
        //TableLayout:整张表格的“容器/画布”, 决定了：整张表格有多宽; 所有行如何排列;每一列如何拉伸/收缩;单元格之间如何间隔
        TableLayout thisTableLayout = new TableLayout(thiscontext);//只放TableRow。
        // 让所有列自动拉伸填满宽度
        thisTableLayout.setStretchAllColumns(true);
        // Stretch and shrink together make the columns fill the container width and let long cell
        // text wrap instead of widening the table.
        thisTableLayout.setShrinkAllColumns(true);

        // 第2步：用正则匹配出所有 <tr> 行
        Pattern trPattern = Pattern.compile("<tr[^>]*>([\\s\\S]*?)</tr>", Pattern.CASE_INSENSITIVE);
        // Rows are found by regex, not by an HTML parser. Each non-greedy match takes the text
        // between one opening tr tag and the next closing tr tag, ignoring case. For example,
        // "<tr><th>A</th><th>B</th></tr><tr><td>1</td><td>2</td></tr>" gives two rows of two
        // cells, and the first row is shaded as a header.
        Matcher trMatcher = trPattern.matcher(htmlTable);
        int rowIndex = 0;

        while (trMatcher.find()){
            String trContent = trMatcher.group(1);
            // 第3步：创建行

            TableRow tableRow = new TableRow(thiscontext);

            // 第4步：匹配 <td>/<th> 单元格
            //\\s\\S ：表示 “任意文字 + 任意空格、换行都算”，不会因为换行漏匹配。
            // *?：非贪心匹配，它只会匹配到第一个 </td>就停，不会吃掉多行。
            Pattern cellPattern = Pattern.compile("<t[d|h][^>]*>([\\s\\S]*?)</t[d|h]>", Pattern.CASE_INSENSITIVE);
            // Cells are matched the same way for td and th tags. Their inner HTML goes through
            // Html.fromHtml, so inline formatting is kept.
            Matcher cellMatcher = cellPattern.matcher(trContent);
            while (cellMatcher.find()) {
                String cellHtml = cellMatcher.group(1);
                // 处理单元格内部的 HTML（加粗、颜色、链接）
                Spanned cellText = Html.fromHtml(cellHtml, Html.FROM_HTML_MODE_COMPACT);

                // 第5步：创建单元格 TextView 当作一个表格里的“小格子”
                TextView tvCell = new TextView(thiscontext);
                tvCell.setText(cellText);
                tvCell.setTextSize(14);
                tvCell.setTextColor(0xFF333333);
                // Padding is converted from dp: 12 dp left and right, 10 dp top and bottom.
                tvCell.setPadding(PMethod.dp2px(thiscontext, 12),
                        PMethod.dp2px(thiscontext, 10),
                        PMethod.dp2px(thiscontext, 12),
                        PMethod.dp2px(thiscontext, 10));

                // 第6步：表头浅灰背景，所有单元格加表格边框
                if (rowIndex == 0) {
                    // Only the first matched row is shaded, whether its cells are th or td.
                    // mutate() gives this cell its own drawable state, so the grey colour does not
                    // spread to the shared border drawable used by the body cells. The cast
                    // requires that resource to be a shape drawable.
                    GradientDrawable headBg = (GradientDrawable) thiscontext.getDrawable(R.drawable.table_cell_border).mutate();
                    headBg.setColor(0xFFF7F7F7);
                    tvCell.setBackground(headBg);
                } else {
                    tvCell.setBackgroundResource(R.drawable.table_cell_border);
                }

                // 添加到行
                tableRow.addView(tvCell);
            }

            // 把行添加到表格
            thisTableLayout.addView(tableRow);
            rowIndex++;
        }
        // Always returns a table, which has zero rows if no tr matched.
        return  thisTableLayout;
    }

    /**
     * 独立：可单独设置 标签1 的文本
     * 用法：tab.setTvTab1Text("新标题")
     */
    public void setTvTab1Text(String text) {
        tvTab1.setText(text);
    }

    public void setTabImage(Object source) {
        // The source object itself is stored, not the loaded drawable, so the preview dialog
        // receives the same object Glide was given.
        ivTabImage.setTag(source);// 保存原始链接，供点击预览用
        // Shows a placeholder while loading and the error image on failure. It caches both source
        // and transformed data on disk and rounds the corners with a 12 px radius.
        RequestBuilder<Drawable> glides = Glide.with(getContext())
                .load(source)
                .placeholder(R.drawable.ic_load)
                .error(R.drawable.ic_no_photo_210x180_loaderror)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(12));
        glides.into(ivTabImage);

    }
    /**
     * 提取 HTML 中所有 图片链接 <img src="">
     */
    private void extractAllImageSrc(String html) {
        // 正则：匹配 src="xxx"
        String regex = "src\\s*=\\s*([\"']?)([^\"' >]+)\\1";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(html);

        while (matcher.find()) {
            String url = matcher.group(2);
            if (!PMethod.isEmpty(url)) {
                // 自动补全协议 //xxx → https://xxx
                if (url.startsWith("//")) {
                    url = "https:" + url;
                }
                // Duplicates are kept, so an image referenced twice is loaded and shown twice.
                imgUrlList.add(url);
            }
        }
    }
    /**
     * 删除 HTML 里所有 <img> 标签
     */
    private String removeAllImgTag(String html) {
        //用空字符串替换：所有 <img>标签全部删除，文字、换行、<b>加粗、<br>换行、链接全部保留
        return html.replaceAll("(?i)<img[^>]*>", "");
    }
    /**
     * 把所有提取出来的图片，按顺序添加到展示容器（自适应宽度）
     */
    private void addImagesToContainer() {
        Context context = getContext();
        // 减去左右padding（左15+右15=30），才是真实可用宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Subtracts 30 raw pixels, so a 1080 px wide screen gives realMaxWidth 1050.
        int realMaxWidth = screenWidth - 30; // 核心：真实最大宽度

        for (int i = 0; i < imgUrlList.size(); i++) {
            String url = imgUrlList.get(i);

            ImageView iv = new ImageView(context);
            // 宽度铺满（wrap_content依然生效，不强制拉伸变形）
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            );
            if (i != 0) {
                // Images after the first get a 14 px gap above them, while the first sits flush at
                // the top.
                params.topMargin = 14;
            }
            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // 可点击，但不抢焦点
            iv.setClickable(true);
            // The view is clickable but not focusable, so a tap opens the preview without the
            // image taking focus.
            iv.setFocusable(false);

            // override asks Glide to size the decoded image for a target realMaxWidth wide, with
            // the height left at the original size.
            RequestBuilder<Drawable> loadbitmap = Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_load)
                    .error(R.drawable.ic_no_photo_210x180_loaderror)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(realMaxWidth, Target.SIZE_ORIGINAL); // 宽度限制为 realMaxWidth，高度按原图

            // Loading is asynchronous: the view is added right away and shows the placeholder
            // until Glide finishes. Each click lambda captures its own url, so tapping the nth
            // image previews the nth URL.
            loadbitmap.into(iv);
            // 给每张图单独加点击预览
            iv.setOnClickListener(v -> ImagePreviewDialog_CC.show(context, url));

            llImageContainer.addView(iv);
        }
    }

}
