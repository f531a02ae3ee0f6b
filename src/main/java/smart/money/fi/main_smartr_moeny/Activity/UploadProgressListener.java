/*
 * Callback interface whose single method receives a transferred count.
 */
package smart.money.fi.main_smartr_moeny.Activity;

public interface UploadProgressListener {
    public void transferred(long num);
}
