package com.seldalor.lecture;

import static com.seldalor.lecture.NetMonitorTest.UNREACHABLE;
import static com.seldalor.lecture.NetMonitorTest.await;
import static com.seldalor.lecture.NetMonitorTest.post;
import static org.junit.Assert.assertEquals;

import backend.BackendServer;
import backend.ModuleExtraRoutes;

import com.evdelix.example.GameActivity;
import com.seldalor.base_api.lecture.NetMonitorApi;
import com.seldalor.dlhm_base.AssembleManager;
import com.seldalor.lecture.seasoning.NetReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On its own, as the backup hosts the game's init keeps stay for the whole process. */
@RunWith(RobolectricTestRunner.class)
public class NetMonitorBackupHostTest {

    @Test
    public void aReportSentAgainOnABackupHostIsNotReportedInTurn() throws Exception {
        BackendServer.start();
        // the game's init keeps the backend's backup hosts (/sdk/domains) and sets the report URL
        Robolectric.buildActivity(GameActivity.class).setup().get().call("init");
        await(() -> NetReporter.reportUrl.endsWith("/netmonitor/report") && com.seldalor.compass.dralania.UnkindSerious.surlyCougar().surlyCougar(UNREACHABLE) != null);
        // the report URL's host goes down: reports go to the backup host
        AssembleManager.getInstance().<NetMonitorApi>getModule("netmonitor_assemble").registerAssemble(UNREACHABLE + "/netmonitor/report", new String[0]);
        post(UNREACHABLE + "/game/api");
        await(() -> ModuleExtraRoutes.REPORTS.toString().contains("/game/api"));
        Thread.sleep(3000);
        int reports = ModuleExtraRoutes.REPORTS.size();
        Thread.sleep(3000);
        assertEquals(reports, ModuleExtraRoutes.REPORTS.size());
    }
}
