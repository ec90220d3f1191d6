package com.evdelix.example;

import android.app.Activity;
import android.os.Bundle;

import com.evdelix.union.dl_base.channelapi.ChannelInterface;
import com.evdelix.union.dl_base.interfaces.IAccountActionListener;
import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_base.interfaces.UnkindSerious;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The game's main Activity, which the splash hands on to. It does the game's part: it calls the
 * SDK's entrance (ChannelInterface) and prints each onFinished code and JSON.
 */
public class GameActivity extends Activity implements IDispatcherCb, IAccountActionListener {
    UnkindSerious sdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdk = ChannelInterface.getEntrance(this);
        sdk.microprocessorMild((Activity) this);
    }

    @Override
    public void onFinished(int code, JSONObject json) {
        System.out.println("onFinished " + code + " " + json);
    }

    @Override
    public void onAccountLogout() {
        System.out.println("onAccountLogout");
    }

    /** One step of a job, as the game makes it. */
    public void call(String step) {
        System.out.println("> " + step);
        switch (step) {
            case "init": sdk.surlyCougar(this, false, this); break;
            case "login": sdk.surlyCougar(this, this, this); break;
            case "loginRsp":
                System.out.println("onLoginRsp " + sdk.surlyCougar("{\"ret\":1,\"loginInfo\":{\"uid\":\"10001\",\"token\":\"t0k3n\",\"zeus_id\":\"z-10001\"}}"));
                break;
            case "pay":
                sdk.surlyCougar(this, "cp" + System.currentTimeMillis(), "r1", "Hero", "12", "s1", "Server 1",
                        "60 Gems", "gem60", "gems", 1, 600, "", "", this);
                break;
            case "logout": sdk.surlyCougar(this, this); break;
            case "switchAccount": sdk.microprocessorMild(this, this); break;
            case "exit": sdk.perspirationStrikeout(this, this); break;
            case "oaid": sdk.paragonChimp(this, this); break;
            case "start": sdk.automaticFacet((Activity) this); break;
            case "resume": sdk.mathematicsNaturally((Activity) this); break;
            case "destroy": sdk.listeningBlackout(this); break;
            default:
                if (step.startsWith("role")) {
                    HashMap<String, Object> role = new HashMap<>();
                    role.put("action", Integer.parseInt(step.substring(4)));
                    role.put("roleID", "r1");
                    role.put("roleName", "Hero");
                    role.put("roleLevel", 12);
                    role.put("serverID", "s1");
                    role.put("serverName", "Server 1");
                    sdk.surlyCougar(this, role);
                    break;
                }
                throw new IllegalArgumentException("unknown step " + step);
        }
    }
}
