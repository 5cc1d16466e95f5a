/*
 * Shows the signed-in user's vehicle query records as a paged list with swipe-to-delete. onCreate
 * sets up edge-to-edge padding and the views, then init_ListPage registers the list callbacks and
 * loads page 1. loadData posts the user id and page number to chequery_listpage, puts the returned
 * tablelist into the list and records the page count; a page change from the list calls it again.
 * Deleting a row asks for confirmation, posts to chequery_userdelete and, on success, reloads
 * _IndexPage, so that field and _PageCount are the state shared by loading and deleting.
 */
package com.torvolia.renrenchaxun.chequery;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torvolia.common.HttpErrUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.Page_Go;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.common.struct.Result_Che_ListPage;
import com.torvolia.common.struct.Result_Querying;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.Mine_SwipeRefreshListView_CC;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class che_querylist extends AppCompatActivity {
private ScrollView	root_scrollview;
private Context thiscontext;
private LoginUserinfo linfo=null;
private CustomTitleBar titleBar;
/**
 * Last page number that came back with at least one row; Delete_Query reloads this page after a
 * successful delete.
 */
private int _IndexPage=1;//当前页面
/**
 * Stays -1 until a response carries a non-empty pagecount, and keeps its previous value when a
 * later response omits it.
 */
private int _PageCount=-1;//总页数

private Mine_SwipeRefreshListView_CC<Result_Che_ListPage> mSwipeListView;
private Float_Bottom_Icon_CC float_bottom_view;//底部浮动

private int queryid=0;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	{//EdgeToEdge全面屏沉浸式适配
		EdgeToEdge.enable(this);
		// The layout must be set before any findViewById call below, including the R.id.main
		// lookup for the insets listener.
		setContentView(R.layout.activity_che_querylist);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			// Pads the root by the system bar sizes so content does not sit under the status or
			// navigation bar; the insets are returned unconsumed.
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
			return insets;
		});
	}
	thiscontext=this;
	// Read once here; loadData and Delete_Query take the user id from this object, so it must be
	// set before init_ListPage triggers the first load.
	linfo = UserLogin.getLoginInfo(thiscontext);
	{//初始化界面
		root_scrollview=findViewById(R.id.chelist_root_scrollview);
		titleBar = findViewById(R.id.chelist_title_bar);
		PMethod.setCustomTitleBarBgColor(titleBar);
		float_bottom_view =findViewById(R.id.float_bottom_view);
		float_bottom_view.bindScrollView(root_scrollview);
		mSwipeListView = findViewById(R.id.chelist_swipeListView);
	}

	setParameter();

	init_ListPage();
}
private void setParameter(){
}
//-------------------------------------------
private void init_ListPage(){
	{//列表的样式
		mSwipeListView.setup(R.layout.cc_mine_swipe_mobilelist_item,R.id.surface_layout,R.id.btn_delete_order,
				new Mine_SwipeRefreshListView_CC.OnSwipeListListener<Result_Che_ListPage>(){
			@Override
			public void onPageChange(final int newPageNum) {
				loadData(newPageNum);
			}
			// The item id is parsed as an int, so a non-numeric id throws NumberFormatException
			// here; onDelete does the same.
			@Override
			public void onItemClick(int position,final Result_Che_ListPage item) {
				//进入查询详情
				Page_Go.Go_QueryDetaled_Page(thiscontext,"3",Integer.parseInt(item.getId()));
			}

			@Override
			public void onDelete(int position,final Result_Che_ListPage item) {
				MessageDialog.show("确认要删除查询？", "删除查询后，将无法再恢复；查询已经发生的费用，也不会退回！请您慎重考虑！")
						.setOkButton("确认删除")
						.setCancelButton("取消")
						.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
							@Override
							public boolean onClick(MessageDialog baseDialog, View v) {
								Delete_Query(Integer.parseInt(item.getId()));
								return false;
							}
						});
			}
			@Override
			public void onBindItemView(View itemView, int index, Result_Che_ListPage item) {
				// 根据实际布局定位控件
				TextView tvOrderId = itemView.findViewById(R.id.tv_order_id);
				TextView tvStatus = itemView.findViewById(R.id.tv_status);
				TextView tvInfo = itemView.findViewById(R.id.tv_create_time);

				tvOrderId.setText(String.valueOf("编号："+item.getId()));
				tvStatus.setText(item.getResultstring());
				tvInfo.setText(String.valueOf("查询时间："+item.getAdddate()));

				//中间灵活部分
				FlexboxLayout flexLayout = itemView.findViewById(R.id.flex_middle_info);
				// Chips are appended below, so the container is emptied first; otherwise rebinding
				// the same view would keep chips from the earlier item.
				flexLayout.removeAllViews();//先清理

				// Each chip is added only when its field is non-empty: a row with a plate number
				// and VIN but no owner name shows two chips, in that order.
				if(!PMethod.isEmpty(item.getPlatenumber())){
					Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexLayout,"车牌号："+item.getPlatenumber());
				}
				if(!PMethod.isEmpty(item.getCheownername())){
					Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexLayout,"姓名："+item.getCheownername());
				}
				if(!PMethod.isEmpty(item.getVin())){
					Mine_SwipeRefreshListView_CC.setViewFlexboxText(itemView,flexLayout,"车架号："+item.getVin());
				}
			}
		});
	}
	//列表单独处理数据
	loadData(1);
}
private void loadData(final int IndexPage){
	// Without a login the call returns before showing the wait dialog, so nothing on screen
	// changes.
	if(!UserLogin.isLogined(thiscontext)){
		return;
	}
	WaitDialog.show("加载中..");
	Map<String, String> params = new HashMap<>();
	params.put("userid", linfo.getAuserinfo().getUserid());
	params.put("page", String.valueOf(IndexPage));
	HttpRequest.post(thiscontext,"newchaxun/chequery_listpage",params,null,new HttpRequest.HttpCallback() {
		@Override
		public void success(String http_return_json) {
			try {
				if(JsonUtil.isStringJsonObject(http_return_json)){
					JsonObject jobj= JsonUtil.GLOBAL_GSON.fromJson(http_return_json,JsonObject.class);
					jobj=JsonUtil.getObj(jobj,"data");
					// Returning here still runs the finally block, so the wait dialog is dismissed
					// even when the response has no data object.
					if(jobj==null) return;

					String pagecount=JsonUtil.getStr(jobj,"pagecount");//得到总页数
					List<Result_Che_ListPage> listdata= JsonUtil.getList(jobj,"tablelist", Result_Che_ListPage.class);
					if(!PMethod.isEmpty(pagecount)){
						// A non-numeric pagecount throws here; the catch below logs it, and the
						// list is left as it was because setData is never reached.
						_PageCount=Integer.parseInt(pagecount);
					}
					// An empty page clears the shown list and leaves _IndexPage unchanged.
					mSwipeListView.setData(listdata,false);
					if(listdata !=null && listdata.size()>0){
						_IndexPage=IndexPage;

						if(root_scrollview !=null) root_scrollview.smoothScrollTo(0, 0);
					}
					// Receives the requested page, not _IndexPage: if page 4 comes back empty
					// while _IndexPage is 3, the list is told page 4 of _PageCount.
					mSwipeListView.updatePageState(IndexPage,_PageCount);

				}else{
					Log.w(TAG, "无法解析json字符");
					return;
				}

			} catch (Exception e) {
				Log.e("TEST", "解析失败",e);
			} finally {
				WaitDialog.dismiss();
			}
		}

		@Override
		public void fail(HttpError error) {
			WaitDialog.dismiss();//关闭等待窗口
			// Only network and server errors are shown to the user; type 0 and every other type
			// are dropped silently.
			switch (error.type){
				case 0:break;
				case HttpError.TYPE_NET:
				case HttpError.TYPE_SERVER:
					HttpErrUtil.showErr(thiscontext,error);
					break;
			}
		}
	});
}
//删除查询
private void Delete_Query(int delqueryid) {
	Map<String, String> params = new HashMap<>();
	params.put("userid", linfo.getAuserinfo().getUserid());//如果登录了应该有userid的
	params.put("queryid", String.valueOf(delqueryid));
	HttpRequest.post(thiscontext,"newchaxun/chequery_userdelete",params,null,new HttpRequest.HttpCallback() {
		@Override
		public void success(String http_return_json) {
			try {
				if(!JsonUtil.isStringJsonObject(http_return_json)){
					Log.w(TAG, "无法解析json字符");
					return;
				}else{
					Result_Querying result=JsonUtil.GLOBAL_GSON.fromJson(http_return_json,Result_Querying.class);
					// Success needs a parsed result, a data object and errcode 0; any other reply,
					// including a non-zero errcode, shows nothing and leaves the list unchanged.
					if(result!=null && result.getData()!=null && result.getData().getErrcode()==0){
						TipDialog.show("删除成功！", WaitDialog.TYPE.SUCCESS);//显示操作结果
						//刷新一下列表
						loadData(_IndexPage);
					}
				}
			} catch (Exception e) {
				Log.e("TEST", "解析失败",e);
			}
		}

		@Override
		public void fail(HttpError error) {
			// Same error handling as loadData, but there is no wait dialog to dismiss because the
			// delete request never showed one.
			switch (error.type){
				case 0:break;
				case HttpError.TYPE_NET:
				case HttpError.TYPE_SERVER:
					HttpErrUtil.showErr(thiscontext,error);
					break;
			}
		}
	});
}

}
