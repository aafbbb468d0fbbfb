package unnamed;

public interface Task2 {
    Object get();
}
