/*
 * Routes statistic events either to an immediate upload or to the local database, and uploads
 * stored events in batches. report checks the event's perspirationStrikeout(): true sends it
 * through StatisticUploader with a ReportHandler, which may fall back to saveLocal on failure,
 * while false inserts it through dao. reportRecent reads up to 10 stored rows and uploads them
 * with a CacheReportCallback that deletes them once the upload succeeds. Each of its methods that
 * reads dao or builds beans is synchronized on this instance.
 */
package com.seldalor.dlhm_statistic.seasoning;

import android.content.Context;

import com.evdelix.channel_base.careen.PouchOpenended;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.common_utils.DateTimeUtil;
import com.seldalor.dlhm_base.RobberShaded;
import com.seldalor.dlhm_statistic.bean.StatisticBean;
import com.seldalor.dlhm_statistic.priverio.StatisticUploader;
import com.seldalor.dlhm_statistic.dralania.StatisticDao;
import com.seldalor.dlhm_statistic.seasoning.dralania.ReportApi;

import java.util.List;

public class StatisticReporter implements com.seldalor.dlhm_statistic.seasoning.dralania.UnkindSerious {

    private Context context;
    /**
     * Package-visible so that CacheReportCallback can delete uploaded rows through it.
     */
    StatisticDao dao;

    public StatisticReporter(Context context) {
        this.context = context;
        if (dao == null) {
            dao = new StatisticDao(context);
        }
    }

    @Override
    public synchronized void reportRecent() {
        List<StatisticBean> caches = dao.queryRecent(10);
        reportCached(caches);
    }

    @Override
    public synchronized void report(PouchOpenended openended) {
        // Upload right away or keep for a later batch upload
        if (openended.perspirationStrikeout()) {
            reportOnline(openended);
        } else {
            saveLocal(openended);
        }
    }

    /**
     * Both surlyCougar overloads only forward, to reportRecent and report respectively.
     */
    @Override
    public final void surlyCougar() {
        reportRecent();
    }

    @Override
    public final void surlyCougar(PouchOpenended openended) {
        report(openended);
    }

    private synchronized String unionUserId() {
        SdkUserInfo info = RobberShaded.getInstance().listeningBlackout();
        if (info != null) {
            return info.getUnion_user_id();
        } else {
            // With no user info, the event is recorded with an empty user id.
            return "";
        }
    }

    private synchronized void reportOnline(PouchOpenended openended) {
        StatisticUploader.upload(buildBean(openended), new ReportHandler(this,openended));
    }

    /**
     * Builds a fresh bean, so when called from ReportHandler after a failed upload, the stored
     * create_time is the time of saving, not of the first attempt.
     */
    final synchronized void saveLocal(PouchOpenended openended) {
        StatisticBean bean = buildBean(openended);
        dao.insert(bean);
    }

    private synchronized void reportCached(List<StatisticBean> caches) {
        // With nothing to send, no upload starts and no callback runs.
        if (caches == null || caches.size() == 0) {
            return;
        }
        StatisticUploader.upload(caches, new CacheReportCallback(this,caches));
    }

    private synchronized StatisticBean buildBean(PouchOpenended openended) {
        StatisticBean bean = new StatisticBean();
        // create_time holds the string form of the value returned by
        // DateTimeUtil.microprocessorMild().
        bean.setCreate_time(String.valueOf(DateTimeUtil.microprocessorMild()));
        bean.setEvent(openended.surlyCougar());
        bean.setUser_name(unionUserId());
        return bean;
    }

}
