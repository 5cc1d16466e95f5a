/*
 * Gson-style result of an app update check: version entries and download links. Version numbers
 * arrive as strings, and the int getters parse them on demand.
 */
package com.torvolia.common.struct;

import java.util.List;

public class Result_AppUpdate_Version {


    public static class AppVersionItem {
        public String packagename;
        public String newverint;
        public String newverstring;
        public String apiminverint;
        public String appname;

        // 解析失败时返回 0
        public int getNewverint() {
            // Any parse failure returns 0, including null, "12a" or " 12", since parseInt does not
            // trim spaces.
            try { return Integer.parseInt(newverint); } catch (Exception e) { return 0; }
        }
        public int getApiminverint() {
            try { return Integer.parseInt(apiminverint); } catch (Exception e) { return 0; }
        }
    }

    public static class DownloadUrlItem {
        public String urltype;
        public String downloadurl;
        public String urlorder;
    }


    public List<AppVersionItem> appversion;
    public List<DownloadUrlItem> downloadlist;
}
