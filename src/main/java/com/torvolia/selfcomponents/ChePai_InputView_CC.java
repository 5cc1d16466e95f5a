/*
 * Provides a licence-plate entry panel with its own keyboard: up to eight character slots, a grid
 * of province keys, and a grid of letter and digit keys. Every key press, delete and setter
 * updates the carNum list and then calls refreshPlateUI and refreshKeyboardVisible, which derive
 * all slot text and key visibility from carNum, showNewPower and keyboardState. The province grid
 * shows while nothing is entered and the letter/digit grid afterwards, so typed input starts with
 * a province key. Submitting passes the joined characters and curyewuid to the registered
 * OnPlateInputListener once at least seven are entered.
 */
package com.torvolia.selfcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.renrenchaxun.R;

import java.util.ArrayList;
import java.util.List;

public class ChePai_InputView_CC extends LinearLayout {

    // 车牌位
    private TextView tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7;
    private View llNewPowerAdd;
    private TextView tvNewPowerNum;

    // 键盘
    private LinearLayout llKeyboard;
    private GridLayout glProvinceKey, glNumberKey;
    private TextView tvDel, btnCloseKeyboard;
    private Button btnSubmit, btnCancel;

    // 省份+地区码+字母字符键
    private final String[][] provinces = {
            {"京", "沪", "粤", "津", "冀", "晋", "蒙", "辽", "吉", "黑"},
            {"苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘"},
            {"桂", "琼", "渝", "川", "贵", "云", "藏"},
            {"陕", "甘", "青", "宁", "新"}
    };
    private final String[][] numbers = {
            {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"},
            {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K"},// 删掉I、O
            {"L", "M", "N", "P", "Q", "R", "S", "T", "U", "V"},
            {"W", "X", "Y", "Z", "挂", "学"}
    };

    // 车牌状态
    private List<String> carNum = new ArrayList<>();
    /**
     * Plate lengths: seven characters for an ordinary plate, eight when new-energy mode is on.
     */
    private static final int MAX_GENERAL = 7;
    private static final int MAX_NEW_ENERGY = 8;
    /**
     * Turned on by the add button, or by setChePaiValue with eight characters. Only clearAllPlate
     * turns it off.
     */
    private boolean showNewPower = false;


    //输入值所属的业务区域ID
    private String curyewuid = "yewu1";
    /**
     * Callback for a submitted plate. The first argument is the value set through setCuryewuid,
     * and the second is the plate with commas and spaces removed.
     */
    public interface OnPlateInputListener {
        void onPlateEvent(String yewuId,String value);
    }
    private OnPlateInputListener listener;
    public void setOnPlateInputListener(OnPlateInputListener listener) {
        this.listener = listener;
    }


    //viewgroup中的根view
    private View rootView;
    public ChePai_InputView_CC(Context context) {
        super(context);
        init();
    }

    public ChePai_InputView_CC(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Inflated with attachToRoot true, so the layout's views become children of this view.
        // bindView must run before initKeyboard and bindClickEvent, which use the fields it fills.
        rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.cc_chepai_input_view, this, true);//true：把布局 直接加入到这个自定义VIew
        //调用自定义的显示内容
        bindView();//绑定界面元素
        initKeyboard();//渲染键盘
        bindClickEvent();//绑定事件
    }
    public void attachToParentFrame(FrameLayout parent) {
        // A view can have only one parent, so it is detached first; otherwise addView would throw.
        // Adding at index getChildCount() places it last, drawn above the frame's other children
        // and filling the frame.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Frame模式默认顶层，持有Frame LayoutParams
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // addView指定index追加到最顶层
        parent.addView(this, parent.getChildCount(), lp);
    }
    public void detachFromParent() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
    private void bindView() {
        //从rootView中（自定义界面）找到id为的TextView控件，后续可以用它显示文字
        tv0 = rootView.findViewById(R.id.tv_p0);
        tv1 = rootView.findViewById(R.id.tv_p1);
        tv2 = rootView.findViewById(R.id.tv_p2);
        tv3 = rootView.findViewById(R.id.tv_p3);
        tv4 = rootView.findViewById(R.id.tv_p4);
        tv5 = rootView.findViewById(R.id.tv_p5);
        tv6 = rootView.findViewById(R.id.tv_p6);
        tv7 = rootView.findViewById(R.id.tv_p7);

        llNewPowerAdd = rootView.findViewById(R.id.ll_newpower_add);//这个被包裹在第七位位置
        tvNewPowerNum = rootView.findViewById(R.id.tv_newpower_num);

        llKeyboard = rootView.findViewById(R.id.ll_keyboard);
        glProvinceKey =rootView.findViewById(R.id.gl_province_key);
        glNumberKey = rootView.findViewById(R.id.gl_number_key);
        tvDel = rootView.findViewById(R.id.tv_del);
        btnCloseKeyboard = rootView.findViewById(R.id.btn_close_keyboard);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        btnCancel = rootView.findViewById(R.id.btn_cancel);
    }
    private void initKeyboard() {
        // 省份键
        for (String[] row : provinces) {
            // Each row is a horizontal LinearLayout added as one child of the grid.
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(HORIZONTAL);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);//居中
            //因为是一个一个的动态增加，所以这边layout都需要设置
            for (String c : row) {
                TextView btn = createKeyBtn(c);
                // 原生 View.OnClickListener不创建，而是用 lambda 代替
                btn.setOnClickListener(v -> inputChar(c));//跳转到通用的接口
                layout.addView(btn);
            }
            glProvinceKey.addView(layout);
        }
        // 数字键
        for (String[] row : numbers) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(HORIZONTAL);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            for (String c : row) {
                TextView btn = createKeyBtn(c);
                btn.setOnClickListener(v -> inputChar(c));
                layout.addView(btn);
            }
            glNumberKey.addView(layout);
        }
        refreshKeyboardVisible();
    }
    private TextView createKeyBtn(String text) {
        TextView btn = new TextView(getContext());
        btn.setText(text);
        btn.setTextColor(0xFF333333);
        btn.setGravity(Gravity.CENTER);
        btn.setPadding(0, 9, 0, 9);
        btn.setTextSize(17);
        btn.setBackgroundResource(R.drawable.chepai_input_selector_key_btn);

        // Width 0 with weight 1 splits each row evenly: a ten-key row gives each key a tenth, and
        // the five-key province row gives each key a fifth. Margins and padding are raw pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        lp.setMargins(3, 2, 3, 2);
        btn.setLayoutParams(lp);
        return btn;
    }

    private void bindClickEvent() {
        // 点击车牌 → 打开键盘
        View.OnClickListener openKey = v -> openKeyboard();
        tv0.setOnClickListener(openKey);
        tv1.setOnClickListener(openKey);
        tv2.setOnClickListener(openKey);
        tv3.setOnClickListener(openKey);
        tv4.setOnClickListener(openKey);
        tv5.setOnClickListener(openKey);
        tv6.setOnClickListener(openKey);
        // tv7 gets no listener. In new-energy mode the eighth character shows in tvNewPowerNum,
        // which does open the keyboard.
        tvNewPowerNum.setOnClickListener(openKey);
        // 新能源添加
        llNewPowerAdd.setOnClickListener(v -> showPowerBtn());
        // 功能按钮
        btnCloseKeyboard.setOnClickListener(v -> closeKeyboard());
        tvDel.setOnClickListener(v -> bindDelChoose());
        btnSubmit.setOnClickListener(v -> submitNumber());
        btnCancel.setOnClickListener(v -> toCancal());
    }
    // ====================== 【核心】字符输入 ======================
    private void inputChar(String c) {
        // In ordinary mode input stops at seven characters. In new-energy mode nothing is refused
        // up front: an eighth character is accepted, and a ninth is added and then cut off by the
        // subList below, so the list never exceeds eight.
        int maxLen = showNewPower ? MAX_NEW_ENERGY : MAX_GENERAL;
        if (carNum.size() >= maxLen && !showNewPower) return;
        // 逻辑：添加
        carNum.add(c);
        // 防止越权录入
        if (carNum.size() > MAX_NEW_ENERGY) {
            // subList returns a view backed by the old list, and later add, remove and clear calls
            // act through that view.
            carNum = carNum.subList(0, MAX_NEW_ENERGY);
        }
        // 重新渲染
        refreshPlateUI();
        refreshKeyboardVisible();
    }
    private void bindDelChoose() {
        // Removes the last character and does nothing on an empty plate. It does not leave
        // new-energy mode.
        if (carNum.isEmpty()) return;
        carNum.remove(carNum.size() - 1);
        refreshPlateUI();
        refreshKeyboardVisible();
    }
    public void showPowerBtn() {
        showNewPower = true;
        // Opening the eighth slot also shows the keyboard so the user can keep typing.
        keyboardState = true;
        refreshPlateUI();
        refreshKeyboardVisible();
    }
    // ====================== 键盘显隐 ======================
    private boolean keyboardState = true;
    public void closeKeyboard() {
        keyboardState = false;
        refreshKeyboardVisible();
    }
    public void openKeyboard() {
        keyboardState = true;
        refreshKeyboardVisible();
    }

    // 统一刷新键盘显示规则
    private void refreshKeyboardVisible() {
        // The province grid shows only while the plate is empty, and the letter/digit grid only
        // once it is not. Delete is hidden while the plate is empty, and the cancel button appears
        // only when the keyboard is closed.
        glProvinceKey.setVisibility(carNum.isEmpty() ? VISIBLE : GONE);
        glNumberKey.setVisibility(carNum.isEmpty() ? GONE : VISIBLE);
        llKeyboard.setVisibility(keyboardState ? VISIBLE : GONE);
        btnCancel.setVisibility(keyboardState ? GONE : VISIBLE);
        tvDel.setVisibility(carNum.isEmpty() ? GONE : VISIBLE);
    }
    // ====================== 车牌UI刷新（唯一统一渲染） ======================
    private void refreshPlateUI() {
        // Slots without a character are blanked, so a deleted slot clears. For example, with three
        // entries tv0 to tv2 show them and tv3 to tv6 are empty.
        tv0.setText(carNum.size() >= 1 ? carNum.get(0) : "");
        tv1.setText(carNum.size() >= 2 ? carNum.get(1) : "");
        tv2.setText(carNum.size() >= 3 ? carNum.get(2) : "");
        tv3.setText(carNum.size() >= 4 ? carNum.get(3) : "");
        tv4.setText(carNum.size() >= 5 ? carNum.get(4) : "");
        tv5.setText(carNum.size() >= 6 ? carNum.get(5) : "");
        tv6.setText(carNum.size() >= 7 ? carNum.get(6) : "");

        // In new-energy mode the add button is swapped for tv7 and tvNewPowerNum, and the eighth
        // character shows in tvNewPowerNum.
        if (showNewPower) {
            llNewPowerAdd.setVisibility(GONE);
            tv7.setVisibility(VISIBLE);
            tvNewPowerNum.setVisibility(VISIBLE);
            tvNewPowerNum.setText(carNum.size() >= 8 ? carNum.get(7) : "");
        } else {
            llNewPowerAdd.setVisibility(VISIBLE);
            tv7.setVisibility(GONE);
            tvNewPowerNum.setVisibility(GONE);
        }
    }
    private void submitNumber() {
        // With fewer than seven characters, submit does nothing. Seven or eight characters are
        // joined and reported.
        if (carNum.size() >= MAX_GENERAL) {
            toFather(getPlateNumber());
        }
    }
    private void toCancal() {
        // Cancel clears the plate and hides the whole view without calling the listener.
        clearAllPlate();
        setIsShow(false);
    }
    private void toFather(String carnum) {
        // 触发回调（对外）
        if (listener != null) {
            // 去掉逗号和空格
            if(carnum!=null){
                // No key produces a space or a comma, so these can only arrive through
                // setChePaiValue. They are stripped before the callback.
                carnum=  carnum.replace(",","").replace(" ","");
            }
            listener.onPlateEvent(curyewuid,carnum);
        }
    }

    public void clearAllPlate() {
        carNum.clear();//清空数据！！
        showNewPower = false;
        refreshPlateUI();//刷新页面显示，因为这个方法可以单独被外界调用,这个时候也需要刷新页面
        refreshKeyboardVisible();
    }
    public String getPlateNumber() {
        // Joins the characters with no separator, so an empty plate gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String s : carNum) sb.append(s);
        return sb.toString();
    }
    public void setChePaiValue(String fullNumber){
        // 批量赋值：先清空，再逐字赋值，满8位视为新能源
        carNum.clear();
        // Null or empty input leaves an empty plate. Only the first eight characters are kept. A
        // nine-character string keeps eight and turns new-energy mode on, while a seven-character
        // one leaves the mode as it was.
        if (fullNumber != null && !fullNumber.isEmpty()) {
            // 拆字符一个个存入
            char[] chars = fullNumber.toCharArray();
            for (int i = 0; i < Math.min(chars.length, MAX_NEW_ENERGY); i++) {
                carNum.add(String.valueOf(chars[i]));
            }
            // 判断如果是新能源 自动开启 新能源输入
            if (carNum.size() >= MAX_NEW_ENERGY) {
                showNewPower = true;
            }
        }
        // 统一刷新界面
        refreshPlateUI();
        refreshKeyboardVisible();
    }
    public void setCuryewuid(String curyewuid) {
        this.curyewuid = curyewuid;
    }
    public void setIsShow(boolean isShow) {
        setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
