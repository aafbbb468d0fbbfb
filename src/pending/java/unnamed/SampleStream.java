package unnamed;

public interface SampleStream {
    // Method to check if the stream is ready
    boolean isReady();

    // Method to read sample data into a buffer
    int readData(VerifyAgeBinding buffer, BaseCounter position, int flags);

    // Method to skip data up to a certain point
    int skipData(long amount);

    // Method to possibly throw an error during processing
    void maybeThrowError();
}
