/*
 * Passes the game's role report to WsdkManger when the TYRSDK host calls onCall. Role id, name and
 * level, and server id and name, come from the TYRUploadInfo. The remaining RoleInfo fields are
 * fixed literals that do not depend on the input. setRoleInfo runs for every upload type before
 * the type is examined.
 */
package qd;

import android.app.Activity;

import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.RoleInfo;
import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.ISubmitCB;
import com.tygrm.sdk.constan.UserUploadType;

//传递用户信息
public class TYSubmit implements ISubmitCB {
    private Activity mActivity;

    public TYSubmit(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onCall(TYRUploadInfo uploadInfo) {
        TYRL.e("TYSubmit init onCall()");
        String roleid = uploadInfo.getRoleid();//渠道角色的id
        String rolename = uploadInfo.getRolename();//渠道角色名称
        String zoneid = uploadInfo.getZoneid();//渠道服务器id
        String zonename = uploadInfo.getZonename();//渠道服务器名称
        String rolelevel = uploadInfo.getRolelevel();//渠道角色等级
//回传给渠道
        RoleInfo roleInfo=new RoleInfo();
        roleInfo.setServerId(zoneid);//游戏区服ID
        roleInfo.setServerName(zonename);//游戏区服名称
        roleInfo.setRoleName(rolename);//游戏角色名字
        roleInfo.setRoleId(roleid);//游戏角色ID
        roleInfo.setRoleLevel(rolelevel);//游戏等级
        // Holds the time of this call in whole seconds, not a creation time read from uploadInfo;
        // for example, 12345678 ms becomes 12345.
        roleInfo.setRoleCreateTime(String.valueOf(System.currentTimeMillis() / 1000L));
        roleInfo.setProfession("鬼剑士");//游戏角色职业名称
        roleInfo.setProfessionId("11");////游戏角色职业id
        roleInfo.setGameRoleGender("男");//游戏角色性别
        roleInfo.setGameRolePower("99999");
        roleInfo.setVipLevel("vip10");//游戏角色VIP等级
        roleInfo.setGameRoleBalance("10000000");//游戏角色虚拟货币
        roleInfo.setPartyName("天地会");//公会名称
        roleInfo.setPartyId("120");//公会id
        roleInfo.setPartyRoleName("坛主");//公会角色名称
        roleInfo.setPartyRoleId("9");//公会角色id
        roleInfo.setFriendlist("无");
        WsdkManger.getInstance(mActivity).setRoleInfo(roleInfo);

        /**

         UserUploadType.CREATE_ROLE        "创建角色"
         UserUploadType.UPGRADE            "角色升级"
         UserUploadType.JOIN_SERVER        "进入服务器"
         UserUploadType.EXIT               "退出"
         */
        UserUploadType uploadType = uploadInfo.getType();
        // Each case only breaks, so all four upload types end the same way; a null type would
        // throw NullPointerException at the switch.
        switch (uploadType) {
            case CREATE_ROLE://创建角色
                break;
            case UPGRADE://升级
                break;
            case JOIN_SERVER://进入服务器
                break;
            case EXIT://退出
                break;
        }

    }
}
