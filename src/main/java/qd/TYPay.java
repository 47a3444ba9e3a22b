/*
 * Starts a WsdkManger payment when the TYRSDK host calls onCall, translating the TYRSDK order into
 * a PayInfor. The amount string is rounded to a whole number. A pay listener is then set on the
 * static TYInit.wsdkManger, so TYInit.onCall must have run first, and pay is called. The listener
 * maps success to a true pay result, and both cancel and failure to false.
 */
package qd;

import android.app.Activity;
import android.util.Log;

import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRCPUI;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.bean.TYRPayResult;
import com.tygrm.sdk.cb.IPayCB;
import com.tygrm.sdk.core.TYRSDK;

//充值
public class TYPay implements IPayCB {
    private Activity mActivity;

    public TYPay(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onCall(TYRPayResult tyrPayResult) {//调用渠道方支付，支付完成返回支付结果
        TYRL.e("TYPay init onCall()");
        String release_order_no = tyrPayResult.getRelease_order_no();//商户系统的订单号
        String product_name = tyrPayResult.getProduct_name();//商品名称
        String amount = tyrPayResult.getAmount();//金额
        TYRCPUI cp_userinfo = tyrPayResult.getCp_userinfo(); //用户信息
        // cp_userinfo must not be null, since its getters are called directly here and below.
        String zoneid = cp_userinfo.getZoneid();       //渠道区服id

        // 转float并取整

        int amountValue = 0;
        try {
            amountValue = Math.round(Float.parseFloat(amount));
        } catch (Exception e) {
        }
        TYInit.wsdkManger.setPayLinstener(new WsdkManger.PayLinstener() {
            // Every outcome sends a new empty TYRPayBean; orderNo reaches only the log.
            @Override
            public void onSuccess(String orderNo) {
                Log.i("5144-2023","Pay Suc:"+orderNo);

                //支付成功回调
                TYRSDK.getInstance().setPayResult(true, new TYRPayBean());
            }

            @Override
            public void onCancel(String orderNo) {//支付取消
                Log.i("5144-2023","Pay Cancel:"+orderNo);
                TYRSDK.getInstance().setPayResult(false, new TYRPayBean());

            }

            @Override
            public void onFailed(String orderNo) {//支付失败
                Log.i("5144-2023","Pay Fail:"+orderNo);
                TYRSDK.getInstance().setPayResult(false, new TYRPayBean());

            }
        });
        PayInfor payInfor = new PayInfor();
        payInfor.setAmount(Double.valueOf(amountValue));
        payInfor.setServerId(zoneid);
        payInfor.setRoleId(cp_userinfo.getRoleid());
        payInfor.setGoodsID(product_name);
        payInfor.setGoodsName(product_name);
        // release_order_no is sent both as the CP order id and as the extras parameter, while
        // product_name fills goods id, name and description.
        payInfor.setCpOrderID(release_order_no);
        payInfor.setCount(1);
        payInfor.setGoodsdesc(product_name);

        payInfor.setExtrasParams(release_order_no);
        payInfor.setServerName(cp_userinfo.getZonename());
        payInfor.setRoleName(cp_userinfo.getRolename());
        payInfor.setUserLevel(cp_userinfo.getRolelevel());
        payInfor.setVipLevel(cp_userinfo.getVip());
        payInfor.setGameRoleBalance(cp_userinfo.getBalance());
        payInfor.setPartyName(cp_userinfo.getPartyname());
        WsdkManger.getInstance(mActivity).pay(mActivity,payInfor);
    }
}
