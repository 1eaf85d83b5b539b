package core;

public interface BaseContract {
}
