package unnamed;

public interface Releasable extends ErrorPresenter {
    void release();
}
