// Stand-in for Play Core's step that connects to the review service and sends a request, under the shrinker's short name.
package C4;

public final class j implements Runnable {
    public final p_2 service;
    public final S3.j<?> source;
    public final Runnable request;

    public j(p_2 service, S3.j<?> source, Runnable request) {
        this.service = service;
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
