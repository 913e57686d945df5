// Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg, not served): no ffmpeg runs here. A
// command's input file (after "-i") is copied to its output file (the last argument), so a cut keeps
// the whole clip; the run then reports progress 100 and finishes.
package io.microshow.rxffmpeg;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.create(emitter -> {
            int i = Arrays.asList(command).indexOf("-i");
            if (i < 0 || i + 1 >= command.length || command.length < 2) {
                emitter.onError(new IllegalArgumentException("no input in " + Arrays.toString(command)));
                return;
            }
            File out = new File(command[command.length - 1]);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            Files.copy(new File(command[i + 1]).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_RUNNING, 100, 0));
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, 0));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    public void exit() {
    }
}
