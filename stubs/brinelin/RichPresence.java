// Stand-in for the rich-presence library's presence and its builder.
package brinelin;

import java.time.OffsetDateTime;

public class RichPresence {
    public final String state, details, smallImageText, url, largeImage, largeImageText;
    public final OffsetDateTime startTimestamp;

    private RichPresence(Builder b) {
        state = b.state;
        details = b.details;
        smallImageText = b.smallImageText;
        url = b.url;
        largeImage = b.largeImage;
        largeImageText = b.largeImageText;
        startTimestamp = b.startTimestamp;
    }

    public static class Builder {
        private String state, details, smallImageText, url, largeImage, largeImageText;
        private OffsetDateTime startTimestamp;

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setDetails(String details) {
            this.details = details;
            return this;
        }

        public Builder setStartTimestamp(OffsetDateTime startTimestamp) {
            this.startTimestamp = startTimestamp;
            return this;
        }

        public Builder setSmallImageText(String smallImageText) {
            this.smallImageText = smallImageText;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setLargeImage(String largeImage, String largeImageText) {
            this.largeImage = largeImage;
            this.largeImageText = largeImageText;
            return this;
        }

        public RichPresence build() {
            return new RichPresence(this);
        }
    }
}
