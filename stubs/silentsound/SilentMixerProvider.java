// Stand-in for a sound device: a Java Sound mixer whose clips accept the audio data and play it silently, keeping position and state.
package silentsound;

import javax.sound.sampled.*;
import javax.sound.sampled.spi.MixerProvider;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SilentMixerProvider extends MixerProvider {
    static final Mixer.Info INFO = new Mixer.Info("Silent mixer", "brinelin", "Plays clips without a sound device", "1") {
    };
    private static final Mixer MIXER = new SilentMixer();

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[]{INFO};
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        if (info != null && info != INFO) throw new IllegalArgumentException("Not this provider's mixer: " + info);
        return MIXER;
    }

    /** Lines share the open/close state, controls and listeners. */
    abstract static class SilentLine implements Line {
        final List<LineListener> listeners = new ArrayList<>();
        /**
         * The gain control stores whatever value is set, but nothing is ever heard because this
         * stub sends no audio anywhere, unlike a real mixer, which applies the gain to its output.
         */
        final Control[] controls = {new FloatControl(FloatControl.Type.MASTER_GAIN, -80F, 6.0206F, 0.01F, -1, 0F, "dB") {
        }};
        boolean open;

        void event(LineEvent.Type type, long position) {
            for (LineListener listener : new ArrayList<>(listeners)) listener.update(new LineEvent(this, type, position));
        }

        @Override
        public void open() {
            open = true;
            event(LineEvent.Type.OPEN, 0);
        }

        @Override
        public void close() {
            open = false;
            event(LineEvent.Type.CLOSE, 0);
        }

        @Override
        public boolean isOpen() {
            return open;
        }

        @Override
        public Control[] getControls() {
            return controls.clone();
        }

        @Override
        public boolean isControlSupported(Control.Type type) {
            return type == FloatControl.Type.MASTER_GAIN;
        }

        @Override
        public Control getControl(Control.Type type) {
            if (!isControlSupported(type)) throw new IllegalArgumentException("Unsupported control " + type);
            return controls[0];
        }

        @Override
        public void addLineListener(LineListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeLineListener(LineListener listener) {
            listeners.remove(listener);
        }
    }

    static class SilentMixer extends SilentLine implements Mixer {
        private static final Line.Info CLIP = new DataLine.Info(Clip.class, new AudioFormat[0], AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED);
        private final List<Line> lines = new ArrayList<>();

        @Override
        public Mixer.Info getMixerInfo() {
            return INFO;
        }

        @Override
        public Line.Info getLineInfo() {
            return new Line.Info(Mixer.class);
        }

        @Override
        public Line.Info[] getSourceLineInfo() {
            return new Line.Info[]{CLIP};
        }

        @Override
        public Line.Info[] getTargetLineInfo() {
            return new Line.Info[0];
        }

        @Override
        public Line.Info[] getSourceLineInfo(Line.Info info) {
            return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0];
        }

        @Override
        public Line.Info[] getTargetLineInfo(Line.Info info) {
            return new Line.Info[0];
        }

        @Override
        public boolean isLineSupported(Line.Info info) {
            return info.getLineClass().isAssignableFrom(Clip.class);
        }

        @Override
        public Line getLine(Line.Info info) throws LineUnavailableException {
            if (!isLineSupported(info)) throw new LineUnavailableException("Only clips: " + info);
            SilentClip clip = new SilentClip();
            lines.add(clip);
            return clip;
        }

        @Override
        public int getMaxLines(Line.Info info) {
            return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0;
        }

        @Override
        public Line[] getSourceLines() {
            return lines.stream().filter(Line::isOpen).toArray(Line[]::new);
        }

        @Override
        public Line[] getTargetLines() {
            return new Line[0];
        }

        @Override
        public void synchronize(Line[] lines, boolean maintainSync) {
            throw new IllegalArgumentException("Synchronization is not supported");
        }

        @Override
        public void unsynchronize(Line[] lines) {
            throw new IllegalArgumentException("Synchronization is not supported");
        }

        @Override
        public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) {
            return false;
        }
    }

    /** A clip holding its audio data; while running, its position follows the clock at the data's frame rate. */
    static class SilentClip extends SilentLine implements Clip {
        private AudioFormat format;
        private byte[] data = new byte[0];
        private int frameLength, loopStart, loopEnd = -1, loopsLeft;
        private long startFrame, startNanos;
        private boolean running;

        @Override
        public Line.Info getLineInfo() {
            return SilentMixer.CLIP;
        }

        @Override
        public void open(AudioFormat format, byte[] data, int offset, int bufferSize) {
            this.format = format;
            this.data = java.util.Arrays.copyOfRange(data, offset, offset + bufferSize);
            frameLength = bufferSize / Math.max(1, format.getFrameSize());
            loopStart = 0;
            loopEnd = -1;
            startFrame = 0;
            open();
        }

        @Override
        public void open(AudioInputStream stream) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream.transferTo(bytes);
            open(stream.getFormat(), bytes.toByteArray(), 0, bytes.size());
        }

        @Override
        public int getFrameLength() {
            return frameLength;
        }

        @Override
        public long getMicrosecondLength() {
            return (long) (frameLength / format.getFrameRate() * 1_000_000);
        }

        /** Frames played since the start, following loops; reaching the end stops the clip. */
        @Override
        public synchronized long getLongFramePosition() {
            if (!running) return startFrame;
            long frame = startFrame + (long) ((System.nanoTime() - startNanos) / 1e9 * format.getFrameRate());
            int end = loopEnd < 0 ? frameLength : loopEnd + 1;
            while (loopsLeft != 0 && frame >= end && end > loopStart) {
                frame -= end - loopStart;
                if (loopsLeft > 0) loopsLeft--;
            }
            if (frame >= frameLength) {
                running = false;
                startFrame = frameLength;
                event(LineEvent.Type.STOP, frameLength);
                return frameLength;
            }
            return frame;
        }

        @Override
        public int getFramePosition() {
            return (int) getLongFramePosition();
        }

        @Override
        public long getMicrosecondPosition() {
            return (long) (getLongFramePosition() / format.getFrameRate() * 1_000_000);
        }

        @Override
        public synchronized void setFramePosition(int frames) {
            startFrame = Math.max(0, Math.min(frames, frameLength));
            startNanos = System.nanoTime();
        }

        @Override
        public void setMicrosecondPosition(long microseconds) {
            setFramePosition((int) (microseconds / 1_000_000.0 * format.getFrameRate()));
        }

        @Override
        public void setLoopPoints(int start, int end) {
            loopStart = start;
            loopEnd = end;
        }

        @Override
        public synchronized void loop(int count) {
            loopsLeft = count == LOOP_CONTINUOUSLY ? -1 : count;
            start();
        }

        @Override
        public synchronized void start() {
            if (running || !open) return;
            if (startFrame >= frameLength) startFrame = 0;
            running = true;
            startNanos = System.nanoTime();
            event(LineEvent.Type.START, startFrame);
        }

        @Override
        public synchronized void stop() {
            if (!running) return;
            startFrame = getLongFramePosition();
            if (!running) return;
            running = false;
            event(LineEvent.Type.STOP, startFrame);
        }

        @Override
        public void close() {
            stop();
            super.close();
        }

        @Override
        public boolean isRunning() {
            getLongFramePosition();
            return running;
        }

        @Override
        public boolean isActive() {
            return isRunning();
        }

        @Override
        public void drain() {
            while (isRunning() && loopsLeft == 0) Thread.onSpinWait();
        }

        @Override
        public void flush() {
        }

        @Override
        public AudioFormat getFormat() {
            return format;
        }

        @Override
        public int getBufferSize() {
            return data.length;
        }

        @Override
        public int available() {
            // The stub always reports zero bytes available, whatever the clip holds or its state.
            return 0;
        }

        @Override
        public float getLevel() {
            return AudioSystem.NOT_SPECIFIED;
        }
    }
}
