/*
 * Lists the app's downloaded files and lets the user open, share or delete them. onCreate sets up
 * edge-to-edge insets, the title bar and floating bottom view, creates a DownloadRecordAdapter
 * over mRecordList, and fills it through init_ListPage. init_ListPage reads every record from
 * AppDownloadManager and switches between the list and an empty-state text. A row's open button
 * opens the file directly; its delete button opens a bottom menu of open, share and delete, where
 * delete asks for confirmation before removing the record and reloading. The adapter must exist
 * before init_ListPage runs, because that method calls refreshList on it.
 */
package com.torvolia.renrenchaxun.downloadfiles;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.FileOpenUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.DownloadRecord;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.renrenchaxun.R;
import com.torvolia.selfcomponents.CustomTitleBar;
import com.torvolia.selfcomponents.Float_Bottom_Icon_CC;
import com.torvolia.selfcomponents.ImagePreviewDialog_CC;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class downloadfiles_list extends AppCompatActivity {

    private static final int MAX_SHOW_COUNT=50;

    private Context thiscontext;
    private LoginUserinfo linfo = null;
    private RecyclerView mRecyclerView;
    private DownloadRecordAdapter mAdapter;
    private TextView tvEmpty;
    /**
     * The same list object the adapter holds; refreshList clears and refills it, so after each
     * reload it holds exactly the rows on screen.
     */
    private List<DownloadRecord> mRecordList = new ArrayList<>();
    private ScrollView root_scrollview;
    private CustomTitleBar titleBar;
    private Float_Bottom_Icon_CC float_bottom_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_files_downloadlist);

        thiscontext=this;

        // EdgeToEdge lets content draw under the system bars, so the root is padded by the status
        // and navigation bar insets to keep the list and title visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //获取登录用户信息
        linfo= UserLogin.getLoginInfo(thiscontext);

        root_scrollview=findViewById(R.id.downfilelist_root_scrollview);
        titleBar = findViewById(R.id.downfilelist_title_bar);
        PMethod.setCustomTitleBarBgColor(titleBar);
        float_bottom_view = findViewById(R.id.float_bottom_view);
        float_bottom_view.bindScrollView(root_scrollview);

        setParameter();


        // 初始化控件
        mRecyclerView = findViewById(R.id.recycler_view_download);
        tvEmpty = findViewById(R.id.tv_empty);

        // 列表布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 初始化适配器
        mAdapter = new DownloadRecordAdapter(this, mRecordList);
        mRecyclerView.setAdapter(mAdapter);

        //设置点击事件处理
        mAdapter.setOnItemClickListener(new DownloadRecordAdapter.OnItemClickListener() {
            @Override
            public void onOpenClick(DownloadRecord record) {
                Oper_file(record);
            }

            @Override
            public void onDeleteClick(DownloadRecord record) {
                MoreOper(record);
            }
        });

        //初始化页面
        init_ListPage();

    }

    private void init_ListPage(){
        // 查询所有记录
        List<DownloadRecord> list= AppDownloadManager.getInstance().getAllDownloadRecords();
        mAdapter.refreshList(list);

        // 空状态处理
        if (list == null || list.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开文件的操作弹出框
     */
    private void MoreOper(DownloadRecord record){
        List<CharSequence> list=new ArrayList<>();
        list.add("打开文件");
        list.add("分享/保存文件");
        list.add("删除文件");

        BottomMenu.show(list).setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {

                // index follows the order the labels were added: 0 opens, 1 shares, 2 deletes; any
                // other index does nothing.
                switch (index){
                    case 0 ://打开文件
                        Oper_file(record);
                        break;
                    case 1 ://分享/保存
                        ShareFile(record);
                        break;
                    case 2 ://删除文件
                        doDeleteRecord(record);
                }

                return false;
            }
        });

    }

    /**
     * 直接打开文件
     */
    private void Oper_file(DownloadRecord record){
        // A name containing ".jpg" or ".png" anywhere goes to the image preview by path. This
        // check is case-sensitive, so "A.JPG" goes to FileOpenUtil instead, which is reached only
        // when the file still exists on disk.
        if (record.getFileName().contains(".jpg") || record.getFileName().contains(".png")){
            ImagePreviewDialog_CC.show(thiscontext, record.getFilePath());
        }else {
            File file = new File(record.getFilePath());
            if (!file.exists()) {
                return;
            }
            FileOpenUtil.openFile(thiscontext, file);
        }
    }

    /**
     * 分享文件
     */
    private void ShareFile(DownloadRecord record){
        File file = new File(record.getFilePath());
        // When the file is gone the method returns without any message to the user.
        if (!file.exists()) {
            return;
        }

        FileOpenUtil.shareFile(thiscontext, file, record.getFileName());
    }

    /**
     * 删除文件
     */
    private void doDeleteRecord(DownloadRecord record){
        MessageDialog.show("确认要删除文件？","删除文件后不可恢复。如原查询记录已超过30天的，也无法重新下载！")
                .setOkButton("确认删除")
                .setCancelButton("取消")
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Removal happens only on confirm; reloading afterwards re-reads all
                        // records so both the rows and the empty state reflect the deletion.
                        AppDownloadManager.getInstance().removeRecord(record);
                        init_ListPage();
                        return false;
                    }
                });
    }


    /**
     * 设置参数
     */
    private void setParameter(){


    }

}
