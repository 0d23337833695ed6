/*
 * Shows a dialog that cannot be dismissed by the user, holding styled text whose links respond to
 * taps, and reports which of its two buttons was pressed through a callback before closing. The
 * constructor sets the layout, then looks up views, fills text and attaches click handlers in that
 * order, since each later step uses the views found first.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lhmfggffee.hlx.R;

public class FXAlertDialog extends Dialog {

    private Button btn_ok;
    private Button btn_cancel;
    private FXCallback fxCallback;
    private TextView tv_content;

    private Context context;
    private SpannableString ss;
    private TextView tv_title;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // The back key and outside taps do not close the dialog, so only the two buttons end it.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree=isAgree;
        initView();
        initData();
        initEvent();

    }

    /**
     * Must be called before any button is pressed, because both click handlers call fxCallback
     * without a null check.
     */
    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }


    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title=findViewById(R.id.fx_id_real_tip);
    }


    private void initData() {
      // When isAgree is false, the title and both button labels are replaced; otherwise the
      // layout's own texts stay.
      if(!isAgree){
          tv_title.setText("温馨提示");
          btn_cancel.setText("取消授权");
          btn_ok.setText("我再想想");
      }
        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans inside ss would render but ignore taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ok button always reports true and the cancel button always reports false,
                // whatever labels initData gave them.
                fxCallback.onResult(true);
                dismiss();

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });


    }
}
