/*
 * Searches company names for the logged-in user and lets the user pick one in a bottom sheet.
 * SearchCompany posts the name to the server, and SearchCompany_CallBack turns the reply's
 * data.namelist into a list of strings that it hands to the registered callback through
 * onSearchCompany. show takes such a list and builds a radio group with one button per name plus a
 * final fallback option. Confirming reports the checked button's tag through onQueRenNameResult.
 * The callback must be set first, because every result is sent only through it and is dropped when
 * it is null.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.renrenchaxun.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyName_Search_BottomDialog_CC {
    private final Context mContext;

    private BottomDialog bottomDialog;
    private View rootView;
    private RadioGroup companynamelist_ll;
    private ImageView ivClose;
    private Button btnQueRen;
    /**
     * Gets both the search result (code 0 success, 1 failure, 5 not logged in) and the confirm
     * result; set it before SearchCompany or show.
     */
    private CompanyNameCheckCallback NameCallback;

    public void setCompanyNameCallback(CompanyNameCheckCallback NameCallback) {
        this.NameCallback = NameCallback;
    }

    public interface CompanyNameCheckCallback {
        void onSearchCompany(int result,String msg,List<String> namelist);//搜索公司名称，返回namelist结果，或者返回失败errorcode。
//        errorcode说明：0 成功 1 失败，返回msg 5 未登录
        void onQueRenNameResult(int errorcode,String msg,String companyname);//{确定名称，返回名称，或者返回失败errorcode}。
//        errorcode说明：key=0代表成功，否则msg有错误文字
    }

    public CompanyName_Search_BottomDialog_CC(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * The login check runs first, so a logged-out user gets code 5 even for a name that is too
     * short; a name such as "A" gets code 1 and no request is sent.
     */
    public void SearchCompany(String companyname) {
        LoginUserinfo logininfo = UserLogin.getLoginInfo(mContext);
        if (UserLogin.isLogined(logininfo)) {//已登录
            // length() counts UTF-16 units, so a two-character Chinese name already passes.
            if (!PMethod.isEmpty(companyname) && companyname.length() >= 2) {
                //显示进度窗口
                WaitDialog.show("校验名称...");
                //检验名称
                Map<String, String> map = new HashMap();
                map.put("userid", logininfo.getAuserinfo().getUserid());
                map.put("companyname", companyname);
                // The request is asynchronous; its result arrives in SearchCompany_CallBack, which
                // also closes the wait dialog opened just above.
                HttpRequest.post(mContext, "newchaxun/qiye_namesearch", map, null, SearchCompany_CallBack);
            } else {
                if (NameCallback!=null)  NameCallback .onSearchCompany(1,"要搜索的公司名称太短！",null);
            }
        }else {
            if (NameCallback!=null)  NameCallback.onSearchCompany(5,"请先登录！",null);
        }
    }
    /**
     * Does nothing for a null or empty list. Each call builds a new dialog and overwrites
     * bottomDialog, so dismiss reaches only the latest one.
     */
    public void show(List<String> CompanyNamelist)  {
        if (CompanyNamelist!=null && CompanyNamelist.size()>0) {
                bottomDialog = BottomDialog.build()
                        .setCustomView(new OnBindView<BottomDialog>(R.layout.cc_layout_bottom_companyname_search) {
                            @Override
                            public void onBind(BottomDialog dialog, View v) {

                                // The views exist only once the custom layout is bound, so
                                // companynamelist_ll must be assigned here before ShowList fills
                                // it.
                                rootView = v;
                                companynamelist_ll = rootView.findViewById(R.id.companynamelist_ll);
                                ivClose = rootView.findViewById(R.id.iv_close);
                                ivClose.setOnClickListener(view -> {
                                    dismiss();
                                });
                                btnQueRen=rootView.findViewById(R.id.btn_queren);
                                btnQueRen.setOnClickListener(submit_QueRen);
                                ShowList(CompanyNamelist);
                            }
                        })
                        .setCancelable(true);
                bottomDialog.show();
            }
        }
    /**
     * Ids are 6000 plus the index, and the fallback option is 6100; three names give 6000, 6001,
     * 6002 and then 6100. Each name is also its tag, while the fallback's tag is empty, so
     * confirming it reports an empty name.
     */
    private void ShowList(List<String> data) {
        if (data!=null && data.size()>0) {
            for (int i = 0; i < data.size(); i++) {
                addRadioButton(companynamelist_ll, data.get(i), 15, 0xFF333333, 6000 +i , data.get(i));
            }
            addRadioButton(companynamelist_ll, "以上均不正确，使用我填写的公司名称查询。", 15, 0xFF333333, 6100, "");
        }
    }
    //动态添加RadioButton
    public void addRadioButton(RadioGroup group, String text, int textSize
            , int textColor, int id,String tag) {
        // An id is needed so the RadioGroup can track the checked button and submit_QueRen can
        // look it up again.
        RadioButton radioButton = new RadioButton(group.getContext());
        radioButton.setId(id); // 设置一个唯一的ID
        radioButton.setText(text);
        radioButton.setTag(tag);

        //设置属性
        radioButton.setTextSize(textSize);
        radioButton.setTextColor(textColor);
        // 设置布局参数
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, so the spacing changes with screen density.
        params.setMargins(0,10,0,10); // 设置边距
        radioButton.setLayoutParams(params);

        // 将RadioButton添加到RadioGroup中
        group.addView(radioButton);
    }
    /**
     * Does nothing when no dialog has been built or it is already closed.
     */
    public void dismiss() {
        if (bottomDialog !=null && bottomDialog .isShow()) {
            bottomDialog.dismiss();
        }
    }
    /**
     * With nothing checked the group reports -1, and only an error tip is shown. Otherwise the
     * tag, not the visible text, goes out with code 0; the dialog stays open.
     */
    public View.OnClickListener submit_QueRen = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int checkedRadioButtonId = companynamelist_ll.getCheckedRadioButtonId();
            if (checkedRadioButtonId != -1) {
                // 获取被选中的RadioButton
                RadioButton radioButton = companynamelist_ll.findViewById(checkedRadioButtonId);
                String companyname = radioButton.getTag().toString();
                if (NameCallback!=null) NameCallback.onQueRenNameResult(0,"",companyname);
            } else {
                PMethod.PopTip_Error("请您选择公司名称！", true);
            }
        }
    };
    /**
     * Each failing step reports code 1 with its own message: text that is not a JSON object, a
     * missing data object, or a missing namelist array.
     */
    private HttpRequest.HttpCallback SearchCompany_CallBack = new HttpRequest.HttpCallback() {
        @Override
        public void success(String response) {
            try {
                if (JsonUtil.isStringJsonObject(response)) {
                    JsonObject obj = JsonUtil.GLOBAL_GSON.fromJson(response, JsonObject.class);
                    List<String> ResultList = null;

                    // obj is replaced by the nested data object, so the array is looked up inside
                    // data rather than at the top level.
                    obj = JsonUtil.getObj(obj, "data");
                    if (obj != null) {
                        JsonArray arr = JsonUtil.getArr(obj, "namelist");
                        // When data has no namelist array, code 1 is reported.
                        if (arr != null) {
                            ResultList = JsonUtil.jsonArrayToList(arr, String.class);
                            if (NameCallback!=null)  NameCallback.onSearchCompany(0,"成功",ResultList);
                        }else{
                            if (NameCallback!=null)  NameCallback.onSearchCompany(1,"namelist错误！",null);
                        }
                    }else{
                        if (NameCallback!=null)  NameCallback.onSearchCompany(1,"data错误！",null);
                    }
                } else {
                    if (NameCallback!=null)  NameCallback.onSearchCompany(1,"无法解析json字符",null);
                }
            } catch (Exception e) {
                // Exceptions thrown while parsing or converting the array also end here as code 1.
                if (NameCallback!=null)  NameCallback.onSearchCompany(1,"不是json字符",null);
            }finally {
                // The finally block closes the wait dialog on every success path, including the
                // exception path.
                WaitDialog.dismiss();
            }
        }
        @Override
        public void fail(HttpError error) {
            // A network failure reports code 1 and closes the wait dialog, just as the success
            // path does.
            if (NameCallback!=null)  NameCallback.onSearchCompany(1,"检验名称失败，网络错误",null);
            WaitDialog.dismiss();
        }
    };
}
