package com.torvolia.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlUtil {
    /**
     * 仅为 src 图片资源补全 https 协议头
     * 只处理 src 属性，不影响其他标签、属性、文本、结构
     * @param html 原始 HTML
     * @return 补全后的 HTML（仅 src 改变）
     */
    public static String repairImageSrcProtocol(String html) {
        // Null or blank input is returned unchanged.
        if (html == null || html.trim().isEmpty()) {
            return html;
        }

        // 正则匹配：只匹配 src=... 属性，不碰其他属性
        Pattern pattern = Pattern.compile(
                "src=(['\"]?)//([^\\s>]+)",
                Pattern.CASE_INSENSITIVE
        );
        Matcher matcher = pattern.matcher(html);

        StringBuffer result = new StringBuffer();

        while (matcher.find()) {
            // group(1) = 引号
            // group(2) = // 之后的地址
            String quote = matcher.group(1);
            String url = matcher.group(2);

            // 只替换当前匹配的 src= 部分
            String replacement = "src=" + quote + "https://" + url;
            // quoteReplacement keeps any "$" or "\" in the URL literal.
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }

        // 追加剩余未改动内容（文本、标签、结构完全不变）
        matcher.appendTail(result);

        return result.toString();
    }
}
