package com.seldalor.logcat.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogReaderTest {

    @Test
    public void aStoppedRecordingIsSavedToTheCacheAndHandedOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LogReader reader = new LogReader();
        String[] text = new String[1];
        reader.start(context, false, content -> text[0] = content);
        for (int i = 0; i < 250 && (reader.logBuffer == null || reader.logBuffer.length() == 0); i++) {
            Thread.sleep(20);
        }
        reader.stop();
        assertFalse(reader.isRunning());
        assertTrue(text[0].contains("总运行内存"));
        assertEquals(1, context.getCacheDir().list((dir, name) -> name.endsWith("_" + android.os.Process.myPid())).length);
    }
}
