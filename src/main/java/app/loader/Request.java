package app.loader;

/**
 * 数据加载请求
 */
public interface Request<D> {

    public interface Parser<D>{
        D parse(String source);
    }
    public interface ResultCallback<D>{
    }
    public interface ErrorCallback<D>{
    }
}
