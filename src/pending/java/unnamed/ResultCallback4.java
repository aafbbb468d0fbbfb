/*
 * Single-method callback interface whose method receives an MlVm instance.
 */
package unnamed;

public interface ResultCallback4 {

    void onResultReady(MlVm predictor);
}
