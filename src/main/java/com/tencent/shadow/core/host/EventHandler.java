package com.tencent.shadow.core.host;

import android.os.Message;

public interface EventHandler {
    void a(Message message);

    void b(Message message);

    void c(Message message);

    void d(Message message);
}
