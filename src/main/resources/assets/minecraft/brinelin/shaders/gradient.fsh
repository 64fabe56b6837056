#version 120
// The texture shown up to the fraction state of its width.
uniform sampler2D texture;
uniform float state;
void main() {
    vec4 c = texture2D(texture, gl_TexCoord[0].st);
    gl_FragColor = vec4(c.rgb, c.a * step(gl_TexCoord[0].s, state));
}
