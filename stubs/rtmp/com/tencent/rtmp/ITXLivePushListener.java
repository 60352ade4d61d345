// Stand-in for the Tencent live push SDK (com.tencent.rtmp): events and network status of a push.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {

    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
