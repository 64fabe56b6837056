#version 120
// A rectangle with its own radius per corner whose corners blend: color1 top left, color2 bottom left, color3 top right, color4 bottom right.
uniform vec2 size, smoothness;
uniform vec4 round, color1, color2, color3, color4;
// Signed distance from p (0..size) to a rectangle with corner radii (top left, bottom left, top right, bottom right).
float box(vec2 p, vec2 size, vec4 r) {
    vec2 q = p - size * 0.5;
    float radius = q.x < 0.0 ? (q.y < 0.0 ? r.x : r.y) : (q.y < 0.0 ? r.z : r.w);
    vec2 d = abs(q) - size * 0.5 + radius;
    return min(max(d.x, d.y), 0.0) + length(max(d, 0.0)) - radius;
}
void main() {
    vec2 uv = gl_TexCoord[0].st;
    vec4 c = mix(mix(color1, color3, uv.x), mix(color2, color4, uv.x), uv.y);
    float d = box(uv * size, size, round);
    gl_FragColor = vec4(c.rgb, c.a * (1.0 - smoothstep(smoothness.x, smoothness.y, d)));
}
