package app.analytics.store;

import com.moneytube.TubeApplication;

import app.analytics.StringDecoder;

import java.util.ArrayList;

public class EventBatch extends ArrayList {

    public long timestamp;
    public String fileName;
    public String batchId;

    public EventBatch() {
        super();
        this.timestamp = System.currentTimeMillis() / 1000L;
        this.fileName = System.currentTimeMillis() + StringDecoder.decode("XQ==") +TubeApplication.processType;
    }

    @Override
    public boolean add(Object object) {
        ArrayList<String> object1 = (ArrayList<String>)object;
        timestamp = System.currentTimeMillis() / 1000L;
        return super.add(object1);
    }
    
    public boolean addEvent(ArrayList<String> object) {
        timestamp = System.currentTimeMillis() / 1000L;
        return super.add(object);
    }

}
