// Stand-in for the Gensee SDK's inserted-media (lod) callback; video frames of it arrive through IVideoCallBack.
package com.gensee.callback;

public interface ILodCallBack {
}
